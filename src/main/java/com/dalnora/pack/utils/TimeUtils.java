/*
 * Splits a count of seconds into its hour-of-day, minute and second parts, and formats the current
 * local clock time as two-digit hours and minutes.
 */
package com.dalnora.pack.utils;

import java.text.DecimalFormat;
import java.util.Calendar;

public class TimeUtils {

    public static long getHours(long time){
        // Whole days are dropped first. Example: 90061 s → 90061 % 86400 = 3661 → 3661 / 3600 = 1.
        // A negative input gives a negative or zero result, because Java's % keeps the sign.
        return (time % (24 * 3600)) / 3600;
    }


    public static long getMinutes(long time){
        // Example: 3661 % 3600 = 61, 61 / 60 = 1 minute.
        return  time % 3600 / 60;
    }

    public static long getSeconds(long time){
        // Example: 3661 % 60 = 1 second.
        return time % 60;
    }

    public static String getCurrentTime(){
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The "00" pattern pads to two digits, so 7 becomes "07" and the result is like "07:05".
        DecimalFormat df = new DecimalFormat("00");
        String hourStr = df.format(hour);
        String minuteStr = df.format(minute);
        return hourStr + ":" + minuteStr;
    }
}
