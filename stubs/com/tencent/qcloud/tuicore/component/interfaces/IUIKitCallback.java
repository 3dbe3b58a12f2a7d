// Stand-in for TUICore (TUIKit, wraps the IM SDK, not served): result of a TUIKit UI operation.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
