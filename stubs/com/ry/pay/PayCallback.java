// Stand-in for the app's payment module com.ry.pay (Alipay/WeChat Pay SDK wrapper, absent): payment result callback.
package com.ry.pay;

public interface PayCallback {
    void paySuccess();

    void payFail(String msg);

    void payCancel();
}
