// Stand-in for the ByteDance AppConvert SDK (ad-conversion reporting service, not served): reports nothing.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

public final class BDConvert {
    private BDConvert() {}

    public static void init(Context context, BDConvertConfig config) {}
}
