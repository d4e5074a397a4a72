/*
 * Callback contract for a baby food screen: it receives the food type list and one food record,
 * plus the server results of adding day and week food and of deleting.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.BabyFoodBean;
import com.nj.baijiayun.module_main.bean.BabyFoodType;

import java.util.List;

public interface BabyFoodView extends BaseView {

    void setFoodTypes(List<BabyFoodType> foodTypes);

    void setFoodBean(BabyFoodBean foodBean);

    void addDayFood(ApiResult result);

    void addWeekFood(ApiResult result);

    void delResult(ApiResult result);
}
