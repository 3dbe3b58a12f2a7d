// Stand-in for TUICore (TUIKit, wraps the IM SDK, not served): result of a TUIKit operation.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
