// Stand-in for the app server: the endpoints of com.ry.setting.api.SettingService (report, blacklist, do-not-disturb, prices, quick replies, greetings).
package com.ry.backend

import com.google.gson.JsonObject

/** How many quick replies of each kind a user may keep. */
private val QUICK_REPLY_MAX = mapOf("TEXT" to 10, "VOICE" to 3, "IMAGE" to 3)
private const val QUICK_ACCOST_MAX = 3

/** Price options per kind; prices above [FREE_PRICE_LIMIT] need real-name auth. */
private val PRICE_OPTIONS = mapOf("CHAT" to listOf(0, 10, 20, 50), "VOICE" to listOf(20, 50, 100, 200), "VIDEO" to listOf(30, 60, 150, 300))
private const val FREE_PRICE_LIMIT = 50

internal fun QuickReply.json() = mapOf("id" to id, "type" to kind, "text" to text, "status" to status, "duration" to duration)

/** A quick reply from one `quickReplyTextList` item: a numeric type (the chat's plain text) counts as TEXT; the count is limited per kind. */
internal fun Req.newQuickReply(item: JsonObject, text: String): QuickReply {
    val kind = item.get("type")?.asString?.takeIf { it.toIntOrNull() == null } ?: "TEXT"
    val max = QUICK_REPLY_MAX[kind] ?: throw ApiError(Codes.BAD_REQUEST, "类型错误")
    if (state.quickReplies.count { it.userId == me.userId && it.kind == kind } >= max) throw ApiError(Codes.BAD_REQUEST, "已达上限")
    return QuickReply(state.newId(), me.userId, 0, text, kind = kind, duration = item.get("duration")?.asLong ?: 0)
}

private fun Req.satisfies(price: Int) = price <= FREE_PRICE_LIMIT || me.realNameAuthState == 2

private fun Req.price(kind: String) = state.prices[me.userId]?.get(kind) ?: PRICE_OPTIONS.getValue(kind).first()

fun Routes.settingEndpoints() {
    post("user/report") {
        if (long("targetUserId") == 0L && long("contentId") == 0L) throw ApiError(Codes.BAD_REQUEST, "举报对象不存在")
        if (str("content").isBlank() || int("type") < 0) throw ApiError(Codes.BAD_REQUEST, "请选择举报原因并填写描述")
        val resources = body.getAsJsonArray("reportResource")?.map { it.asString } ?: emptyList()
        state.reports += Report(me.userId, long("targetUserId"), int("businessType"), long("contentId"), int("type"), str("content"),
            resources, System.currentTimeMillis())
        true
    }
    post("user/view_blacklist") {
        val size = int("size").takeIf { it > 0 } ?: 15; val page = int("page").coerceAtLeast(1)
        state.blacklist[me.userId].orEmpty().toList().drop((page - 1) * size).take(size).mapNotNull { state.users[it] }
            .map { mapOf("userId" to it.userId, "nickname" to it.nickname, "avatar" to it.avatar) }
    }
    post("user/personalization_settings") { me.disablePersonalization = bool("disablePersonalization"); true }
    post("user/set_feature") {
        if (int("type") != 5) throw ApiError(Codes.BAD_REQUEST, "不支持的功能")
        me.videoCallNotDisturb = bool("videoCallNotDisturb"); true
    }
    post("user/user_settings/save") {
        if (str("module").isBlank() || str("key").isBlank()) throw ApiError(Codes.BAD_REQUEST, "参数错误")
        state.userSettings.getOrPut(me.userId) { linkedMapOf() }["${str("module")}.${str("key")}"] = str("val"); true
    }
    post("user/user_settings/get_price_setting_info") {
        fun options(kind: String) = PRICE_OPTIONS.getValue(kind).map { mapOf("price" to it, "satisfy" to satisfies(it)) }
        mapOf("chatPrice" to price("CHAT"), "chatPriceList" to options("CHAT"), "voicePrice" to price("VOICE"),
            "voicePriceList" to options("VOICE"), "videoPrice" to price("VIDEO"), "videoPriceList" to options("VIDEO"))
    }
    post("user/user_settings/price_settings") {
        val kind = str("priceSettingsType"); val price = int("price")
        if (price !in PRICE_OPTIONS[kind].orEmpty()) throw ApiError(Codes.BAD_REQUEST, "价格不可选")
        if (!satisfies(price)) throw ApiError(Codes.UNAUTH_REAL_NAME, "请先完成实名认证")
        state.prices.getOrPut(me.userId) { linkedMapOf() }[kind] = price; true
    }
    post("user/query_quick_upload_count") {
        mapOf("textCnt" to QUICK_REPLY_MAX["TEXT"], "voiceCnt" to QUICK_REPLY_MAX["VOICE"], "imageCnt" to QUICK_REPLY_MAX["IMAGE"])
    }
    fun QuickReply.accostJson() = mapOf("id" to id, "type" to type, "content" to text, "status" to status, "duration" to duration)
    post("user/query_chatup_hello") { state.quickAccosts.filter { it.userId == me.userId && it.type == int("type") }.map { it.accostJson() } }
    post("user/add_chatup_hello") {
        val type = int("type")
        if (type !in 1..3 || str("content").isBlank()) throw ApiError(Codes.BAD_REQUEST, "招呼语不能为空")
        if (state.quickAccosts.count { it.userId == me.userId && it.type == type } >= QUICK_ACCOST_MAX) throw ApiError(Codes.BAD_REQUEST, "已达上限")
        QuickReply(state.newId(), me.userId, type, str("content"), if (str("content") in state.reviewRefused) 3 else 2, duration = long("duration")).also { state.quickAccosts += it }.accostJson()
    }
    post("user/del_chatup_hello") { state.quickAccosts.removeIf { it.id == long("id") && it.userId == me.userId } }
    post("user/query_chatup_count") { mapOf("textCnt" to QUICK_ACCOST_MAX, "voiceCnt" to QUICK_ACCOST_MAX, "imageCnt" to QUICK_ACCOST_MAX) }
}
