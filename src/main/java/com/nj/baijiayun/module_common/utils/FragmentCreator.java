package com.nj.baijiayun.module_common.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Builds a tab page of the given class with its type under the argument "type", which the page
 * reads back in initParams.
 */
public class FragmentCreator {

    public static Fragment create(int type, Class<? extends Fragment> fragmentClass) {
        try {
            Fragment fragment = fragmentClass.newInstance();
            Bundle args = new Bundle();
            args.putInt("type", type);
            fragment.setArguments(args);
            return fragment;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }
}
