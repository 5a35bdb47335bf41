package com.wd.shijingcarshared.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期换算与防重复点击。
 * 防重复点击的方法在距离上次被放行不足规定时间时返回 true（调用方应忽略这次操作），否则记下时间并返回 false。
 */
public class DateUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static long lastClickTime;
    private static long lastClickTime5;
    private static long lastClickTime10;
    private static long lastClickTime20;
    private static long lastHttpClickTime;
    private static long lastMapClickTime;
    private static long lastH5ClickTime;
    private static long lastNetTestClickTime;
    private static long lastRefreshTime;
    private static long lastDriveStartTime;
    private static long lastLineTime;
    private static long lastSaveTime;
    private static long lastSave3Time;
    private static long lastOpenClickTime;
    private static long lastVideoClickTime;
    private static long lastVoiceClickTime;

    /**
     * 字符串按 pattern 解析为日期，空串或格式不符时返回 null。
     */
    public static Date getDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            LogUtil.e("日期格式错误：" + date + " " + pattern);
            return null;
        }
    }

    /**
     * 日期按 pattern 格式化，如 "yyyy-MM-dd"、"MM-dd\nEEEE"（星期为中文）。
     */
    public static String getDateString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 当天零点。
     */
    public static Date getDateZero(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * date 往后（day 为负时往前）偏移 day 天。
     */
    public static Date dayOffset(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    /**
     * date1 比 date2 晚的整天数（不足一天的部分舍去），date1 更早时为负。
     */
    public static int dayDiff(Date date1, Date date2) {
        return (int) (dayDifftime(date1, date2) / DAY_MILLIS);
    }

    /**
     * date1 与 date2 相差的毫秒数（date1 - date2）。
     */
    public static long dayDifftime(Date date1, Date date2) {
        return date1.getTime() - date2.getTime();
    }

    /**
     * 秒数格式化为 HH:mm:ss，如 3725 -> "01:02:05"。
     */
    public static String getStringTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 秒数格式化为“x分x秒”，如 125 -> "2分05秒"。
     */
    public static String getStringTimeMinSecond(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%d分%02d秒", seconds / 60, seconds % 60);
    }

    /**
     * 当前时间戳（毫秒）。
     */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * 三个时间都按 pattern（如 "HH:mm"）取出时刻后比较：date 是否在 start 与 end 之间（含两端）。
     * end 早于 start 时视为跨过零点。任一为 null 时返回 false。
     */
    public static boolean isInPeriodDate(Date date, Date start, Date end, String pattern) {
        if (date == null || start == null || end == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            long n = format.parse(format.format(date)).getTime();
            long s = format.parse(format.format(start)).getTime();
            long e = format.parse(format.format(end)).getTime();
            if (s <= e) {
                return n >= s && n <= e;
            }
            return n >= s || n <= e;
        } catch (ParseException e) {
            return false;
        }
    }

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 800) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static synchronized boolean isFastClick5() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime5 < 500) {
            return true;
        }
        lastClickTime5 = now;
        return false;
    }

    public static synchronized boolean isFastClick10() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime10 < 1000) {
            return true;
        }
        lastClickTime10 = now;
        return false;
    }

    public static synchronized boolean isFastClick20() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime20 < 2000) {
            return true;
        }
        lastClickTime20 = now;
        return false;
    }

    public static synchronized boolean isFastHttpClick() {
        long now = System.currentTimeMillis();
        if (now - lastHttpClickTime < 1000) {
            return true;
        }
        lastHttpClickTime = now;
        return false;
    }

    public static synchronized boolean isFastMapClick() {
        long now = System.currentTimeMillis();
        if (now - lastMapClickTime < 2000) {
            return true;
        }
        lastMapClickTime = now;
        return false;
    }

    public static synchronized boolean isGetH5Click() {
        long now = System.currentTimeMillis();
        if (now - lastH5ClickTime < 1000) {
            return true;
        }
        lastH5ClickTime = now;
        return false;
    }

    public static synchronized boolean isGetNetTestClick() {
        long now = System.currentTimeMillis();
        if (now - lastNetTestClickTime < 5000) {
            return true;
        }
        lastNetTestClickTime = now;
        return false;
    }

    public static synchronized boolean isDoubleRefresh() {
        long now = System.currentTimeMillis();
        if (now - lastRefreshTime < 2000) {
            return true;
        }
        lastRefreshTime = now;
        return false;
    }

    public static synchronized boolean isLastDrivestart() {
        long now = System.currentTimeMillis();
        if (now - lastDriveStartTime < 2000) {
            return true;
        }
        lastDriveStartTime = now;
        return false;
    }

    public static synchronized boolean isLastLine() {
        long now = System.currentTimeMillis();
        if (now - lastLineTime < 1000) {
            return true;
        }
        lastLineTime = now;
        return false;
    }

    public static synchronized boolean isLastSave() {
        long now = System.currentTimeMillis();
        if (now - lastSaveTime < 1000) {
            return true;
        }
        lastSaveTime = now;
        return false;
    }

    public static synchronized boolean isLastSave3() {
        long now = System.currentTimeMillis();
        if (now - lastSave3Time < 3000) {
            return true;
        }
        lastSave3Time = now;
        return false;
    }

    public static synchronized boolean isOpenClickDouble() {
        long now = System.currentTimeMillis();
        if (now - lastOpenClickTime < 1000) {
            return true;
        }
        lastOpenClickTime = now;
        return false;
    }

    public static synchronized boolean isVideoClick() {
        long now = System.currentTimeMillis();
        if (now - lastVideoClickTime < 1000) {
            return true;
        }
        lastVideoClickTime = now;
        return false;
    }

    /**
     * 双击判断：与上一次按下相隔不足 300 毫秒时返回 true，并重新开始计算，第三次按下不再算双击。
     */
    public static synchronized boolean isVoiceDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastVoiceClickTime < 300) {
            lastVoiceClickTime = 0;
            return true;
        }
        lastVoiceClickTime = now;
        return false;
    }
}
