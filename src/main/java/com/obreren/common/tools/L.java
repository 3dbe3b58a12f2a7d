/*
 * Static helpers for views, strings and device checks, with no shared state except the click
 * timestamps. onClick and notDoubleClick throttle through static fields, so each limit applies
 * across every view and caller, not per view. The other helpers animate views, parse query
 * strings, compare dotted versions, format counts and prices, do two-operand decimal arithmetic,
 * read the clipboard, inject a touch or back key, and test the device brand.
 */
package com.obreren.common.tools;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.obreren.common.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * desc：通用工具
 */

@SuppressWarnings("all")
public class L {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;
    private static long lastToastTime;
    private static String lastToast = "";
    private static Toast toast;
    public static final String MANAGER_PWD = "manager_pwd";
    public static final String DEFAULT_PASSWORD = "8888";

    private static long lateTime;
    private static long currentTime;
    private static final SimpleDateFormat HHMMSS_FORMATTER = new SimpleDateFormat("HHmmss", Locale.CHINA);

    /**
     * A viewId of -1 binds the parent itself. All listeners set here share one 666 ms window. A
     * run at t=1000 blocks taps until 1666. A rejected tap does not move lateTime, so a tap at
     * 1700 runs.
     */
    public static void onClick(View parent, int viewId, Runnable runnable) {
        View view = viewId != -1 ? parent.findViewById(viewId) : parent;
        view.setOnClickListener(v -> {
            currentTime = System.currentTimeMillis();
            if (currentTime - lateTime < 666) return;
            lateTime = currentTime;
            runnable.run();
        });
    }

    public static void setText(View parent, int viewId, String text) {
        TextView textView = parent.findViewById(viewId);
        textView.setText(text);
    }

    public static void setImg(Object... objs) {
    }

    public static void setImgHead(Object... objs) {
    }

    public static void setImg_bitmap(Object... objs) {
    }

    /**
     * lastClickTime moves on every call, even rejected ones, so each gap is measured from the
     * previous call. After an accepted call at 0 ms, calls at 500, 1400 and 2500 ms return false,
     * false, true.
     */
    public static boolean notDoubleClick() {
        final long currentTime = System.currentTimeMillis();
        boolean flag;
        long costTime = currentTime - lastClickTime;
        if (costTime >= 1000) {
            flag = true;
        } else
            flag = false;
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * Formats the instant ms after the epoch in the default time zone, so only minutes and seconds
     * appear. With a whole-hour zone offset, 125000 gives 02:05, and durations of an hour or more
     * wrap around.
     */
    public static String timeFormat(long ms) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(new Date(ms));
    }


    public static boolean phoneRegex(String phoneNo) {
        // Accepts an optional 86, +86 or (+86) prefix, then an 11-digit number. For example,
        // +8613812345678 matches through 13[^4] followed by eight digits.
        return Pattern.matches("^((\\+?86)|(\\(\\+86\\)))?((((13[^4]{1})|(14[5-9]{1})|147|(15[^4]{1})|166|(17\\d{1})|(18\\d{1})|(19[89]{1}))\\d{8})|((134[^9]{1}|1410|1440)\\d{7}))$", phoneNo);
    }

    public static void onBack() {
        // sendKeyDownUpSync waits until the key is handled, so it runs on its own thread. Failures
        // are logged with the message text as the KLog tag.
        new Thread() {
            @Override
            public void run() {
                try {
                    Instrumentation instrumentation = new Instrumentation();
                    instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                } catch (Exception e) {
                    KLog.e("Exception when onBack", e.toString());
                }
            }
        }.start();
    }

    public static void scaleView(boolean isDown, float cX, View... views) {
        for (View v : views) {
            if (isDown)
                v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(50).start();
            else
                v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
        }
    }


  /* 简单的弹性缩放
          *     首先把该布局绑定初始值为0
          *     使其快速（200ms）放大至1.2倍(弹)
          *     使之最终又保持在当前1.0倍；（缩）
          * */

    public static void scaleShow(View view) {
        view.setScaleX(0);
        view.setScaleY(0);
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200).start();
        // The delay equals the first animation's 200 ms, so the settle back to 1.0 starts as the
        // overshoot ends.
        view.postDelayed(() -> {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
        }, 200);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void onTouch(View... views) {
        for (View v : views) {
            v.setOnTouchListener((view, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(1.15f).scaleY(1.15f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                // Returning false leaves the event unconsumed, so click handling still runs after
                // the scale feedback.
                return false;
            });
        }
    }

    public static Map<String, String> urlSplit(String url) {
        Map<String, String> maps = new HashMap<>();
        class Fun {
            /**
             * The loop keeps only the last part split by '?', so a?x=1?y=2 yields y=2. Without a
             * '?' it returns null, and urlSplit then returns an empty map.
             */
            private String TruncateUrlPage(String url) {
                String strAllParam = null;
                String[] arrSplit = url.split("[?]");
                if (url.length() > 1) if (arrSplit.length > 1) for (int i = 1; i < arrSplit.length; i++) {
                    strAllParam = arrSplit[i];
                }

                return strAllParam;
            }
        }

        String array = new Fun().TruncateUrlPage(url);
        if (array == null) return maps;

        String[] parameters = array.split("[&]");
        for (String param : parameters) {
            // k=v=w stores only v. A bare flag maps to an empty string, and empty pieces from &&
            // are skipped. A repeated key keeps its last value, and values are not URL-decoded.
            String[] keyValue = param.split("[=]");
            if (keyValue.length > 1) {
                maps.put(keyValue[0], keyValue[1]);
            } else {
                if (!keyValue[0].isEmpty()) {
                    maps.put(keyValue[0], "");
                }
            }
        }
        return maps;
    }


    /**
     * Segments compare as integers, so 1.10 beats 1.9 and the result is 1. A non-numeric segment
     * throws NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int i = 0;
        // 获取最小长度值
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        // 循环判断每位的大小
        while (i < minLen
                && (diff = Integer.parseInt(version1Array[i])
                - Integer.parseInt(version2Array[i])) == 0) {
            i++;
        }
        if (diff != 0) {
            // 比较结果大于0，等于0，小于0
            diff = (diff > 0) ? 1 : -1;
        } else {
            // 前面各位相同时，多出的非零位那边较大
            diff = compareVersionLength(version1Array, version2Array, i);
        }
        return diff;
    }

    // 比较版本号的剩余位
    private static int compareVersionLength(String[] version1Array, String[] version2Array, int index) {
        // Only nonzero extra segments count, so 1.0 equals 1 but 1.0.1 beats 1.0.
        for (int i = index; i < version1Array.length; i++) {
            if (Integer.parseInt(version1Array[i]) > 0) {
                // 版本号非零位，版本号较大
                return 1;
            }
        }
        for (int i = index; i < version2Array.length; i++) {
            if (Integer.parseInt(version2Array[i]) > 0) {
                // 版本号非零位，版本号较大
                return -1;
            }
        }
        // 无版本号较大
        return 0;
    }

    public static String conversionUnit(String obj) {
        String[] units = {"", "K", "M", "G", "T",
                "P", "E", "Z", "Y", "B"};
        Long aLong;
        try {
            aLong = Long.valueOf(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return obj;
        }
        if (aLong <= 0) return "0";
        // The group is the floor of the log base 1000. "1234567" gives group 2 and formats as "1.2
        // M". "999" gives group 0 and "999 " with a trailing space. Non-numeric input comes back
        // unchanged, and zero or negative gives "0".
        int digitGroups = (int) (Math.log10(aLong) / Math.log10(1000));
        return new DecimalFormat("#,##0.#").format(aLong / Math.pow(1000, digitGroups)) + " " + units[digitGroups];
    }

    public static String calculation(String expression) {
        String operation;
        // Takes the first operator found in the order + - * /. Both operands must then parse as
        // unsigned decimals.
        if (expression.contains("+")) operation = "\\+";
        else if (expression.contains("-")) operation = "-";
        else if (expression.contains("*")) operation = "\\*";
        else operation = "/";

        String[] split = expression.split(operation);
        Double left = Double.valueOf(split[0]);
        Double right = Double.valueOf(split[1]);
        int leftLength = String.valueOf(left).split("\\.")[1].length();
        int rightLength = String.valueOf(right).split("\\.")[1].length();
        int targetLength;

        if (expression.contains("*")) // 乘法小数位数 = 左小数长度+右小数长度
            targetLength = leftLength + rightLength;
        else targetLength = Math.max(leftLength, rightLength);
        double result;
        if (expression.contains("+")) result = left + right;
        else if (expression.contains("-")) result = left - right;
        else if (expression.contains("*")) result = left * right;
        else result = left / right;

        // For example, "1.1+2.2" keeps one decimal place, so 3.3000000000000003 rounds to 3.3.
        // Products keep the sum of both operands' places. The other operations keep the larger of
        // the two, where a whole number such as 2.0 counts as one place.
        return Math.round(result * Math.pow(10, targetLength)) / Math.pow(10, targetLength) + "";
    }

    public static String changeF2Y(int price) {
        // Dividing by 100 always terminates, so divide without a rounding mode cannot throw. 1234
        // gives 12.34, 150 gives 1.5 padded to 1.50, and 100 gives 1 padded to 1.00.
        String s = BigDecimal.valueOf(Long.valueOf(price)).divide(new BigDecimal(100)).toString();
        if (!s.contains(".")) s += ".00";
        if (s.contains(".")) {
            if (s.split("\\.")[1].length() == 1) s += "0";
        }
        return s;
    }


    public static String getTextFromClip(Context context) {
        ClipboardManager cbm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String resultString = null;
        // A missing clip, an empty clip or a non-text item throws inside the try, so the method
        // returns null in those cases.
        try {
            ClipData clipData = cbm.getPrimaryClip();
            ClipData.Item item = clipData.getItemAt(0);
            resultString = item.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }

    // 模拟控件点击
    public static void emit(View view) {
        float x = (view.getLeft() + view.getRight()) / 2;
        float y = (view.getTop() + view.getBottom()) / 2;
        long downTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        downTime += 1000;
        final MotionEvent upEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_UP, x, y, 0);
        // Calling onTouchEvent directly skips dispatchTouchEvent, so any OnTouchListener on the
        // view never sees these events. Both events are recycled because obtain took them from a
        // pool.
        view.onTouchEvent(downEvent);
        view.onTouchEvent(upEvent);
        downEvent.recycle();
        upEvent.recycle();
    }

    public static Map sign(Map<String, Object> map) {
        return map;
    }

    public static String createRandom(boolean onlyNum, int length) {
        String num = "1234567890";
        String chars;
        if (onlyNum) {
            chars = num;
        } else {
            chars = "1234567890abcdefghijkmnpqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        }
        String res = "";
        for (int i = 0; i < length; i++) {
            // Each character is drawn with Math.random from the chosen set. The mixed set leaves
            // out lowercase l and o, and a length of 0 yields "".
            int id = (int) Math.floor(Math.random() * chars.length());
            res += chars.charAt(id);
        }
        return res;
    }

    public static void animBottom(Context context, View target) {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.item_from_bottom);
        anim.setDuration(240);
        target.startAnimation(anim);
    }

    public static double fixTemperature(double realTemperature) {
        if (realTemperature < 36) {
            double div = realTemperature - Math.floor(realTemperature);
            // Readings of 36 or more pass through unchanged. Lower readings keep only their
            // fraction on top of 36, halved when it is 0.6 or more: 35.3 gives about 36.3, and
            // 34.8 gives 36.4.
            realTemperature = (div < 0.6 ? div : Math.round(div / 2.0 * 10.0) / 10.0) + 36.0;
        }
        return realTemperature;
    }

    public static boolean isBrandXiaoMi() { // 小米
        // Each brand check compares Build.BRAND or Build.MANUFACTURER, ignoring case. Some checks
        // accept several related brand strings, and in isBrandHuawei the third string is tested
        // against BRAND alone.
        return "xiaomi".equalsIgnoreCase(Build.BRAND) || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandHuawei() { // 华为
        return "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER) ||
                "honor".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isBrandOppo() { // oppo
        return "oppo".equalsIgnoreCase(Build.BRAND) || "realme".equalsIgnoreCase(Build.BRAND)
                || "oneplus".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER) ||
                "realme".equalsIgnoreCase(Build.MANUFACTURER) || "oneplus".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandVivo() { // vivo
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getCurrentTimeHHmmss() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns six digits of 24-hour local time, so 09:05:07 gives 090507.
        return HHMMSS_FORMATTER.format(new Date(currentTimeMillis));
    }


}
