package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.nj.baijiayun.module_public.ui.LoginActivity;

import java.util.Map;

/**
 * The app's ARouter routes, as ARouter's annotation processor would write them from @Route: one
 * line per path. ARouter$$Root$$app files every path's group under this table.
 */
public class ARouter$$Group$$app implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        activity(atlas, "/public/login", LoginActivity.class);
        activity(atlas, "/main/select_course", com.nj.baijiayun.module_main.ui.SelectCourseActivity.class);
        activity(atlas, "/assemble/assemble_list", com.nj.baijiayun.module_assemble.ui.AssembleShopNewActivity.class);
    }

    /** A screen reached by path; its group is the path's first segment. */
    private static void activity(Map<String, RouteMeta> atlas, String path, Class<?> screen) {
        String group = path.substring(1, path.indexOf('/', 1));
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, screen, path, group, null, -1, Integer.MIN_VALUE));
    }
}
