/*
 * Pairs a meal index with its meal-point name; recipeIndex is boxed, so it stays null when not
 * set.
 */
package com.nj.baijiayun.module_main.bean;

public class BabyFoodType {
   public Integer recipeIndex;
    public String mealPoint;
}
