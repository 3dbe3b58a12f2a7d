/*
 * Stores timestamps in default SharedPreferences through PreferencesHelper and compares them by
 * calendar day or week. Together these decide how often the teenage-mode popup appears.
 * shouldShowTeenageModePopup reads the last recorded show time and allows the popup when none
 * exists or when the last showing fell in an earlier Monday-based week.
 * recordTeenageModePopupShown must be called after each showing, or the popup keeps being allowed.
 */
package com.ry.main.ui.utils;

import android.util.Log;

import java.util.Calendar;
import java.util.Date;

/**
 * 目前是用 android 的 SharedPrefer 做存储
 */
public class AppStorageHelper {

    /**
     * Returns 0 when nothing has been stored under this key yet.
     */
    public static long getWhetherToday() {
        return PreferencesHelper.getInstance().getLong("whetherToday", 0L);
    }

    public static void setWhetherToday(long value) {
        PreferencesHelper.getInstance().putLong("whetherToday", value);
    }

    // 获取上次显示青少年模式弹窗的时间
    public static long getTeenageModeLastShowTime() {
        return PreferencesHelper.getInstance().getLong("teenageModeLastShowTime", 0L);
    }

    // 设置青少年模式弹窗显示时间
    public static void setTeenageModeLastShowTime(long value) {
        PreferencesHelper.getInstance().putLong("teenageModeLastShowTime", value);
    }

    /**
     * Compares two arbitrary timestamps, neither of which has to be now. It returns true when
     * year, month and day of month match in the default time zone, so 23:59 and 00:01 on the next
     * day give false.
     */
    public static boolean isToday(long time1, long time2) {
        Date date1 = new Date(time1);
        Date date2 = new Date(time2);
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        boolean isSameDay = (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR))
                && (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH))
                && (cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH));
        Log.i("timecheck", "cal1.get(Calendar.YEAR)=" + cal1.get(Calendar.YEAR) + "  cal1.get(Calendar.MONTH)=" + cal1.get(Calendar.MONTH) + "  cal1.get(Calendar.DAY_OF_MONTH)=" + cal1.get(Calendar.DAY_OF_MONTH));
        Log.i("timecheck", "cal2.get(Calendar.YEAR)=" + cal2.get(Calendar.YEAR) + "  cal2.get(Calendar.MONTH)=" + cal2.get(Calendar.MONTH) + "  cal2.get(Calendar.DAY_OF_MONTH)=" + cal2.get(Calendar.DAY_OF_MONTH));
        return isSameDay;
    }

    /**
     * Both calendars start weeks on Monday, so a Sunday and the Monday after it fall in different
     * weeks; both the year and the week number must match.
     */
    public static boolean isSameWeek(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        calendar1.setFirstDayOfWeek(Calendar.MONDAY);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        calendar2.setFirstDayOfWeek(Calendar.MONDAY);
        boolean isSameWeek = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.WEEK_OF_YEAR) == calendar2.get(Calendar.WEEK_OF_YEAR);
        Log.i("timecheck", "time1 year=" + calendar1.get(Calendar.YEAR) + " week=" + calendar1.get(Calendar.WEEK_OF_YEAR));
        Log.i("timecheck", "time2 year=" + calendar2.get(Calendar.YEAR) + " week=" + calendar2.get(Calendar.WEEK_OF_YEAR));
        Log.i("timecheck", "isSameWeek=" + isSameWeek);
        return isSameWeek;
    }

    // 判断是否应该显示青少年模式弹窗
    public static boolean shouldShowTeenageModePopup() {
        // Uses the wall-clock time, so changing the device clock moves the result.
        long now = getTime();
        long lastShowTime = getTeenageModeLastShowTime();
        // 如果从未显示过,则强制显示
        if (lastShowTime == 0L) {
            return true;
        }
        // For example, a popup recorded on a Wednesday is suppressed until the following Monday
        // and allowed again from then on.
        boolean sameWeek = isSameWeek(now, lastShowTime);
        // 如果是同一周,已经显示过,则不再显示
        return !sameWeek;
    }

    // 记录青少年模式弹窗已被显示
    public static void recordTeenageModePopupShown() {
        // Stores the current time, which shouldShowTeenageModePopup then compares against.
        setTeenageModeLastShowTime(getTime());
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }
}
