// Stand-in for VasDolly (APK channel reader, not served): the channel comes from a setting, not from an APK signature block.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {}

    /** The system property "app.channel", or "official". */
    public static String getChannel(Context context) {
        // Never null here, while VasDolly reads the APK and gives null when it carries no channel.
        return System.getProperty("app.channel", "official");
    }
}
