package com.ry.message.tuikit.utils

import com.google.gson.JsonParser
import com.obreren.common.arouter.RouterTools

/**
 * Offline push clicks: the push's ext JSON names either a link (`link`, `type` 1 native / else web)
 * or the chat partner (`userId`, `nickname`, `avatar`).
 */
object TUIUtils {

    fun handleOfflinePush(ext: String, fromLaunch: Boolean) {
        // Malformed or non-object JSON is ignored instead of throwing.
        val json = runCatching { JsonParser.parseString(ext).asJsonObject }.getOrNull() ?: return
        // Missing or JSON-null keys read as an empty string.
        fun str(key: String) = json.get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
        // A link takes priority over a chat partner when both are present.
        when {
            str("link").isNotEmpty() ->
                if (str("type") == "1") MessageRouteTools.pushNativeAct(str("link"), null)
                else MessageRouteTools.pushWebAct(str("link"))
            str("userId").isNotEmpty() ->
                RouterTools.Message.startC2CChatActivity(null, str("userId"), str("nickname"), str("avatar"))
        }
    }
}
