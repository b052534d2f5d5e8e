/*
 * Clock and date-string helpers, all returning epoch milliseconds.
 */
package com.chen.ibowl.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {

    /**
     * 当前时间，毫秒
     */
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * 按格式解析时间字符串，毫秒；解析失败为0
     */
    public static long getStringToDate(String dateString, String pattern) {
        try {
            // Locale.US parses month and day names in English whatever the device locale is; a new
            // formatter is built for each call.
            return new SimpleDateFormat(pattern, Locale.US).parse(dateString).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
