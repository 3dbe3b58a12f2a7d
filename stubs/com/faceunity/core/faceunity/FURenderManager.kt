// Stand-in for the FaceUnity beauty SDK (native licensed renderer, not served): the licence check always refuses.
package com.faceunity.core.faceunity

import android.content.Context
import com.faceunity.core.callback.OperateCallback

object FURenderManager {
    const val OPERATE_FAILED_AUTH = 1

    /** auth is the licence (com.ry.faceunity.AuthPack); it is never accepted, so no beauty rendering starts. */
    @JvmStatic
    fun registerFURender(context: Context, auth: ByteArray, operateCallback: OperateCallback) {
        operateCallback.onFail(OPERATE_FAILED_AUTH, "beauty licence refused")
    }
}
