package com.nj.baijiayun.module_public.config;

/**
 * Pages of the H5 server that take their values by String.format.
 */
public class UrlConfig {

    /**
     * The school's data dashboard; its placeholders are, in order: token, school id, URL-encoded
     * school name, role ("00" admin, "02" other staff) and phone.
     */
    public static String getDataScanUrl() {
        return H5UrlConfig.getBaseH5Url() + "dataScan?token=%s&schoolId=%s&schoolName=%s&role=%s&phone=%s";
    }
}
