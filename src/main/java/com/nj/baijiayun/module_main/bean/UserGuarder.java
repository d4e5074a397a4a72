/*
 * Holds a guardian's name, phone, head image, id, relation and a first flag, and maps the relation
 * to a background drawable.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_main.R;

public class UserGuarder{

    public String userName;
    public String userPhone;
    public String userHeadImg;
    public int userId;

    public String relation;//	关系
    public boolean first;

    /**
     * Only "奶奶" and "妈妈" get the girl shape. A null or empty relation, "爸爸" and any other value
     * get the boy shape.
     */
    public int getBgResource() {
        if(relation==null||relation.equals("")){
            return R.drawable.d_relation_boy_shape;
        }
        switch (relation) {
            case "爸爸":
                return R.drawable.d_relation_boy_shape;
            case "奶奶":
            case "妈妈":
                return R.drawable.d_relation_girl_shape;
            default:return R.drawable.d_relation_boy_shape;
        }
    }
    /**
     * Always the default head drawable; userHeadImg is not read.
     */
    public int getHeadImg() {
        return R.drawable.ic_default_head;
    }
}
