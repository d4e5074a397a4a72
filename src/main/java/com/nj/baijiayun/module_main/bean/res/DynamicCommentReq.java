/*
 * Request body filtering by grade ids and a label id; getGradeIds creates the list on first
 * access.
 */
package com.nj.baijiayun.module_main.bean.res;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentReq {
    /**
     * gradeIds : [2,143]
     * labelId : 2
     */

    public List<Integer> gradeIds;
    public int labelId;


    public List<Integer> getGradeIds() {
        if (gradeIds == null) {
            gradeIds = new ArrayList<>();
        }
        return gradeIds;
    }
}
