/*
 * Request body for a recipe lookup by school, title and date range.
 */
package com.nj.baijiayun.module_main.bean.res;

public class BabyFoodReq {
    public int schoolId;
    public String recipeTitle;
    public String startDate;
    public String endDate;
}
