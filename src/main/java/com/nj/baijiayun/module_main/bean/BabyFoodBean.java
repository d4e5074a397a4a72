/*
 * Holds one school recipe that covers a date range, with its meal entries in
 * schoolRecipeContentRespDtos. Each FoodRecord ties one meal slot on one weekday to its content
 * text and image, and its toString lists all of its fields.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class BabyFoodBean {
    public Integer recipeId;
    public String startDate;
    public String endDate;
    public String remark;
    public Integer schoolId;
    public String recipeTitle;
    public List<FoodRecord> schoolRecipeContentRespDtos;

    /**
     * recipeIndex and mealPoint carry the same names as the fields of BabyFoodType, but here
     * recipeIndex is a primitive int that reads 0 when not set.
     */
    public static class FoodRecord {
        public String mealContent;
        public String mealImgUrl;
        public String mealPoint;
        public int recipeContextId;
        public int recipeId;
        public int recipeIndex;
        public String week;
        public String weekDate;

        @Override
        public String toString() {
            return "FoodRecord{" +
                    "mealContent='" + mealContent + '\'' +
                    ", mealImgUrl='" + mealImgUrl + '\'' +
                    ", mealPoint='" + mealPoint + '\'' +
                    ", recipeContextId=" + recipeContextId +
                    ", recipeId=" + recipeId +
                    ", recipeIndex=" + recipeIndex +
                    ", week='" + week + '\'' +
                    ", weekDate='" + weekDate + '\'' +
                    '}';
        }
    }
}
