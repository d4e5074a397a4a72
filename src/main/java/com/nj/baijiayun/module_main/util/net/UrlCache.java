/*
 * Caches parsed java.net.URL objects by their source string, holding one shared instance that
 * getInstance creates lazily. getUrl parses only on a miss and stores the result; hasPath goes
 * through getUrl and returns true if the URL's path equals any given path, and false otherwise or
 * when parsing fails.
 */
package com.nj.baijiayun.module_main.util.net;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class UrlCache {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static UrlCache instance;
    // Keeps at most 20 parsed URLs; the oldest inserted entry is evicted first
    private LinkedHashMap<String, URL> urlCache = new LinkedHashMap<String, URL>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry eldest) {
            return size() > 20;
        }
    };

    private UrlCache() {
    }

    public static UrlCache getInstance() {
        if (instance == null) {
            synchronized (UrlCache.class) {
                if (instance == null) {
                    instance = new UrlCache();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized because LinkedHashMap is not thread-safe; a malformed string throws before the
     * put, so failed strings are never cached.
     */
    public synchronized URL getUrl(String url) throws MalformedURLException {
        URL result = urlCache.get(url);
        if (result == null) {
            result = new URL(url);
            urlCache.put(url, result);
        }
        return result;
    }
    public boolean hasPath(String urlStr, String ...paths) {
        try {
            URL url = getUrl(urlStr);
            if (url.getPath() == null) return false;
            if (paths == null) return false;
            for (int i = 0; i < paths.length; i++) {
                if (url.getPath().equals(paths[i])) return true;
            }
        } catch (MalformedURLException e) {
        }
        return false;
    }
}
