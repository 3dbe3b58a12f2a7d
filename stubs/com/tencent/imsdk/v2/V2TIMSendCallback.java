// Stand-in for the Tencent IM SDK (native, IM cloud service, not served): result of sending a message.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
