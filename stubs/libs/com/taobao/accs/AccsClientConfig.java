// Stand-in for Taobao ACCS's AccsClientConfig (com.taobao.accs): the connection settings.
package com.taobao.accs;

public class AccsClientConfig {
    final String appKey, appSecret, tag;

    private AccsClientConfig(Builder b) {
        appKey = b.appKey;
        appSecret = b.appSecret;
        tag = b.tag;
    }

    public static class Builder {
        private String appKey, appSecret, tag;

        public Builder setAppKey(String appKey) { this.appKey = appKey; return this; }
        public Builder setAppSecret(String appSecret) { this.appSecret = appSecret; return this; }
        public Builder setTag(String tag) { this.tag = tag; return this; }
        public AccsClientConfig build() { return new AccsClientConfig(this); }
    }
}
