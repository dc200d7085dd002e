package com.talmefen.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getTodayString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static String getTimeMillis() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * A chat message time: HH:mm for today, MM-dd HH:mm this year, else yyyy-MM-dd HH:mm.
     */
    public static String getMessageForTime(long timestamp) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timestamp);
        String pattern;
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != time.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time.getTime());
    }

    /**
     * Seconds as HH:mm:ss; a negative value shows 00:00:00.
     */
    public static String convertSecondsToTimeFormat(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /**
     * Seconds as "12分05秒".
     */
    public static String getSecondByStr(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.CHINA, "%d分%02d秒", s / 60, s % 60);
    }
}
