package com.lanrerio.chatui.enity;

/**
 * The object of a link message: the address it opens.
 */
public class Link {
    private String url;

    public Link(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
