/*
 * Request body for upload info for a named file, with a rename flag, a type string, and class and
 * school ids in Param.
 */
package com.nj.baijiayun.module_main.bean.res;

public class OSSInfoReq {

    /**
     * param : {"fileName":"999","classId":999,"schoolId":999}
     * rename : true
     * type : babyd_ynamic
     */

    public Param param;
    public Boolean rename;
    /**
     * The type defaults to the same string shown in the sample above.
     */
    public String type = "babyd_ynamic";

    public Param getParam() {
        if (param == null) {
            param = new Param();
        }
        return param;
    }

    /**
     * Param has no toString of its own, so it prints in the default object form.
     */
    @Override
    public String toString() {
        return "OSSInfoReq{" +
                "param=" + param +
                ", rename=" + rename +
                ", type='" + type + '\'' +
                '}';
    }

    public static class Param {
        /**
         * fileName : 999
         * classId : 999
         * schoolId : 999
         */

        public String fileName;
        public int classId;
        public int schoolId;

    }
}
