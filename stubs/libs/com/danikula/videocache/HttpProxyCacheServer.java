// Stand-in for danikula's AndroidVideoCache HttpProxyCacheServer (com.danikula.videocache), not
// served here. No local proxy or cache: getProxyUrl gives the URL back unchanged, so players
// stream from the source.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    private HttpProxyCacheServer() {
    }

    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        return url;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /** Taken and ignored: nothing is cached. */
        public Builder maxCacheSize(long bytes) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
