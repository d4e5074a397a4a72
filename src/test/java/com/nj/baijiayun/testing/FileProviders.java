package com.nj.baijiayun.testing;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * FileProvider keeps the folders it resolved first for the whole JVM, while each Robolectric test
 * has folders of its own: a test that hands a file to the camera forgets them first.
 */
public final class FileProviders {

    private FileProviders() {
    }

    public static void forget() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
