/*
 * Request body for one meal entry in a school recipe, keyed by recipe id, index and content id.
 */
package com.nj.baijiayun.module_main.bean.res;

public class AddFoodRecordReq {

    public int schoolId;
    public String weekDate;
    public int recipeId;
    public int recipeIndex;
    public String mealPoint;
    public String mealImgUrl;
    public String mealContent;
    public String week;
    public int recipeContextId;
}
