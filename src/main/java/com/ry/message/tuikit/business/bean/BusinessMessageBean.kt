package com.ry.message.tuikit.business.bean

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/**
 * A business command sent by the silent-notice account: its custom data is the JSON of [payload].
 * Business commands are not shown in a conversation, so the display string is empty. The payload
 * class is transient: the bean is logged as JSON when it arrives.
 */
abstract class BusinessMessageBean<T : Any>(@Transient private val payloadClass: Class<T>) : TUIMessageBean() {

    /**
     * Set only by onProcessMessage. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var payload: T

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        // The whole custom data is decoded into payloadClass. JSON keys with no matching field,
        // such as businessID, are ignored.
        payload = Gson().fromJson(String(v2TIMMessage.customElem.data), payloadClass)
    }

    override fun onGetDisplayString(): String = ""
}
