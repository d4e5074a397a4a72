package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's route root, found by ARouter at init (BaseApp hands it over): every group named in
 * ARouter$$Group$$app loads from that table.
 */
public class ARouter$$Root$$app implements IRouteRoot {

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        Map<String, RouteMeta> atlas = new HashMap<>();
        new ARouter$$Group$$app().loadInto(atlas);
        for (RouteMeta meta : atlas.values()) {
            routes.put(meta.getGroup(), ARouter$$Group$$app.class);
        }
    }
}
