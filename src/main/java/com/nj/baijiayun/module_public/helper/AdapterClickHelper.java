/*
 * Installs an item-tap listener that opens the course detail route for course items and ignores
 * every other item type.
 */
package com.nj.baijiayun.module_public.helper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.module_public.bean.PublicCourseBean;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

/**
 * The item taps of the shared list adapters: a course opens its detail page ("/course/detail").
 */
public class AdapterClickHelper {

    public static void bindItemClick(Fragment fragment, BaseRecyclerAdapter adapter) {
        adapter.setOnItemClickListener((holder, position, view, item) -> {
            // A fragment no longer attached has a null getActivity, so the tap is dropped instead
            // of navigating without a context.
            if (item instanceof PublicCourseBean && fragment.getActivity() != null) {
                ARouter.getInstance().build("/course/detail").withInt("courseId", ((PublicCourseBean) item).id).navigation(fragment.getActivity());
            }
        });
    }
}
