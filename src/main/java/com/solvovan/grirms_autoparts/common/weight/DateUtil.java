package com.solvovan.grirms_autoparts.common.weight;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date text and server timestamps. Timestamps are seconds since 1970, as strings.
 */
public class DateUtil {

    /**
     * "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" (midnight) to a timestamp.
     */
    public static String timedate(String time) throws ParseException {
        String pattern = time.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        Date date = new SimpleDateFormat(pattern).parse(time);
        return String.valueOf(date.getTime() / 1000);
    }

    /**
     * Timestamp to "yyyy-MM-dd HH:mm".
     */
    public static String stampToDate(String s) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(s) * 1000));
    }

    /**
     * Timestamp to "yyyy-MM-dd".
     */
    public static String stampToDate1(String s) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(s) * 1000));
    }

    /**
     * This year, "yyyy".
     */
    public static String getStringDate() {
        return new SimpleDateFormat("yyyy").format(new Date());
    }

    /**
     * Today, "yyyy-MM-dd".
     */
    public static String getStringDateShort() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Whole days from date2 to date1, both "yyyy-MM-dd"; 0 if either cannot be read.
     */
    public static long getDays(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return (format.parse(date1).getTime() - format.parse(date2).getTime()) / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
            return 0;
        }
    }
}
