package com.solvovan.grirms_autoparts.policy_model.activity;

import com.solvovan.grirms_autoparts.common.weight.DateUtil;

/**
 * Timestamp (seconds) to date text; the formats of DateUtil.
 */
public class TimeUtils {

    /**
     * "yyyy-MM-dd".
     */
    public static String timestampToString(int time) {
        return DateUtil.stampToDate1(String.valueOf(time));
    }

    /**
     * "yyyy-MM-dd HH:mm".
     */
    public static String timestampToString2(int time) {
        return DateUtil.stampToDate(String.valueOf(time));
    }
}
