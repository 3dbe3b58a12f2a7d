/*
 * Converts between dp and pixels and measures the status bar height in pixels. On Android 11 and
 * later the height comes from the window insets, and on earlier versions from the system
 * status_bar_height dimension. It falls back to 26dp whenever that source fails or yields 0.
 */
package com.ry.main.ui.utils;

import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public class AndroidUtils {
    /**
     * 获取手机状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // 26dp is the default, which survives if the branch below throws or finds no resource.
        int height = dp2px(context, 26);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
                WindowInsets windowInsets = metrics.getWindowInsets();
                // Combining the status bar and display cutout types and ignoring visibility means
                // a hidden status bar or a notch still contributes its top inset.
                Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars() | WindowInsets.Type.displayCutout());
                height = insets.top;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else { // 低于android 11
            try {
                int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    height = context.getResources().getDimensionPixelSize(resourceId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A reported inset or dimension of 0 is also treated as missing and replaced by 26dp.
        if (height == 0) {
            height = dp2px(context, 26L);
        }
        return height;
    }

    public static int dp2px(Context context, long dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 26dp at density 2.75 gives
        // 71.5 + 0.5 = 72.0, so the result is 72.
        return (int) (dp * scale + 0.5f);
    }
}
