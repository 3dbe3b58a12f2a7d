// Stand-in for the ByteDance AppConvert SDK (ad-conversion reporting service, not served): its settings.
package com.bytedance.ads.convert.config;

/**
 * Every setter ignores its argument here, while the SDK applies each setting.
 */
public class BDConvertConfig {
    public void setAutoSendLaunchEvent(boolean enable) {}

    public void setEnableLog(boolean enable) {}

    public void setEnableOAID(boolean enable) {}

    public void setPlaySessionEnable(boolean enable) {}
}
