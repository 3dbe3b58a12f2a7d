// Stand-in for the FaceUnity beauty SDK (native licensed renderer, not served): result of an SDK operation.
package com.faceunity.core.callback;

public interface OperateCallback {
    void onSuccess(int code, String msg);

    void onFail(int errCode, String errMsg);
}
