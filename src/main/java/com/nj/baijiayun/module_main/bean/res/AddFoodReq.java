/*
 * Request body naming a school and a recipe date; fields only.
 */
package com.nj.baijiayun.module_main.bean.res;

public class AddFoodReq {

    public int schoolId;
    public String recipeDate;
}
