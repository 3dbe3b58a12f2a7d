/*
 * Beauty pre-processing hook for the video engine that registers the beauty SDK with an auth blob
 * when it is constructed. The auth result, success or failure, is stored in isBeautyAuthorized and
 * authMessage and forwarded to the callback if one is set.
 */
package com.ry.live.zego

import android.content.Context
import com.faceunity.core.callback.OperateCallback
import com.faceunity.core.faceunity.FURenderManager
import com.ry.faceunity.AuthPack
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler

/**
 * 自定义视频前处理：美颜。美颜 SDK 用 AuthPack 的授权注册，授权未通过时不做美颜处理
 */
class CustomVideoProcessHandler(context: Context, private val engine: ZegoExpressEngine) :
    IZegoCustomVideoProcessHandler() {

    /** 美颜授权结果 */
    interface CustomVideoProcessCallBack {
        fun onBeautyAuth(success: Boolean, message: String)
    }

    private var callBack: CustomVideoProcessCallBack? = null
    private var isFrontCamera = true
    var isBeautyAuthorized = false
        private set
    private var authMessage = ""

    init {
        FURenderManager.registerFURender(context, AuthPack.buildAuthBlob(), object : OperateCallback {
            override fun onSuccess(code: Int, msg: String) = onAuth(true, msg)
            override fun onFail(errCode: Int, errMsg: String) = onAuth(false, errMsg)
        })
    }

    private fun onAuth(success: Boolean, message: String) {
        isBeautyAuthorized = success
        authMessage = message
        callBack?.onBeautyAuth(success, message)
    }

    fun setFrontCamera(front: Boolean) {
        isFrontCamera = front
    }

    fun setCustomVideoProcessCallBack(callback: CustomVideoProcessCallBack) {
        callBack = callback
        // Replays the stored result at once, so a callback set after auth finishes still learns
        // the result. A callback set before auth finishes gets false first, then the real result.
        callback.onBeautyAuth(isBeautyAuthorized, authMessage)
    }
}
