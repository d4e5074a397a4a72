/*
 * Models album labels as a two-level tree. A ThemeBean holds an id, name, type, image count and
 * optional child ItemBeans, and each ItemBean adds a checked flag. getLableName on either level
 * never returns null.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class ThemeBean {
    public Integer albumLabelId;
    public String albumLabelName;
    public String albumLabelType;
    public Integer albumLabelImgNum;
    public List<ItemBean> children;

    public static class ItemBean {
        public boolean checked;
        public Integer albumLabelId;
        public String albumLabelName = "";
        public Integer albumLabelImgNum;
        public String albumLabelType;

        public ItemBean(Integer id, String name) {
            albumLabelId = id;
            albumLabelName = name;
        }

        /**
         * Returns "" in place of a null name, as the outer getLableName does.
         */
        public String getLableName() {
            return albumLabelName == null ? "" : albumLabelName;
        }
    }

    public ThemeBean(Integer id, String name) {
        albumLabelId = id;
        albumLabelName = name;
    }

    /**
     * Returns "" in place of null so callers can show or compare the name directly.
     */
    public String getLableName() {
        return albumLabelName == null ? "" : albumLabelName;
    }

    /**
     * False for both a null children list and an empty one.
     */
    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }
}
