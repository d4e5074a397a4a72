package com.nj.baijiayun.module_common.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Builds a fragment of the given class with the given arguments.
 */
public class FragmentUtils {

    public static <T extends Fragment> T newInstance(Bundle args, Class<T> fragmentClass) {
        try {
            T fragment = fragmentClass.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }
}
