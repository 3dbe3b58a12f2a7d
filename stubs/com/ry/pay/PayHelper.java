// Stand-in for the app's payment module com.ry.pay (Alipay/WeChat Pay SDK wrapper, absent): every payment ends unpaid.
package com.ry.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * No payment service here: each payment reports payFail on the main thread. Only a test may set
 * testOutcome (false: payCancel, true: paySuccess).
 */
public class PayHelper {
    public static volatile Boolean testOutcome = null;
    private PayCallback callback;

    public void setPayCallback(PayCallback callback) { this.callback = callback; }

    public void toALiPay(Activity activity, String orderStr) { finish(); }

    public void toAliWapPay(Context context, String wapUrl) { finish(); }

    public void toAliDgPay(Context context, String wapUrl) { finish(); }

    public void toWechatPay(Context context, Object paySign) { finish(); }

    public void toWechatPay(Context context, String appId, String prepayId, String timestamp, String nonceStr,
                            String partnerId, String sign) { finish(); }

    public void onDestroy() { callback = null; }

    private void finish() {
        Boolean outcome = testOutcome;
        new Handler(Looper.getMainLooper()).post(() -> {
            PayCallback c = callback;
            if (c == null) return;
            if (outcome == null) c.payFail("payment is not available here");
            else if (outcome) c.paySuccess();
            else c.payCancel();
        });
    }
}
