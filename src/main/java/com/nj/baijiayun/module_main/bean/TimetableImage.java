/*
 * Holds an image url with its width and height.
 */
package com.nj.baijiayun.module_main.bean;

public class TimetableImage {
    public String url;
    public int width;
    public int height;
}
