// Stand-in for the app server: the endpoints of com.obreren.common.http.BaseService.
package com.ry.backend

/** Greets [to]: women need a real-avatar check first, men pay the greeting price. */
internal fun Req.greet(to: Long, text: String) {
    val target = user(to)
    if (target.userId == me.userId) throw ApiError(Codes.BAD_REQUEST, "不能和自己打招呼")
    if (state.blocked(me.userId, to)) throw ApiError(Codes.BAD_REQUEST, "已拉黑，无法打招呼")
    if (me.gender == 2 && me.realAvatarAuthState != 2) throw ApiError(Codes.UNAUTH_REAL_AVATAR, "请先完成真人认证")
    if (me.gender == 1) state.spend(me.userId, state.config.accostPrice, "打招呼")
    state.greetings += Greeting(me.userId, to, text, System.currentTimeMillis())
}

internal fun Req.payOrder(kind: String, itemId: Long, amount: Long, month: Int): Map<String, Any> {
    val order = Order("NO" + State.random().take(16), me.userId, kind, itemId, int("paymentMethod"), amount, month,
        time = System.currentTimeMillis())
    state.orders += order // never marked paid here: the payment stand-in answers unpaid
    return mapOf("orderNo" to order.orderNo, "type" to 1, "wapUrl" to "",
        "orderStr" to "orderNo=${order.orderNo}&amount=$amount&subject=$kind")
}

/** A member package's total in yuan, as `user/all_member` lists it: SVIP (id 2) costs twice VIP, 12 months are 20% off. */
internal fun Req.memberTotal(id: Int, month: Int) = state.config.vipMonthPrice * (if (id == 2) 2 else 1) / 100 * month * (if (month == 12) 8 else 10) / 10

fun Routes.baseEndpoints() {
    post("user/home_me") { me }
    post("user/banner") {
        val position = int("bannerPosition").takeIf { it > 0 } ?: 1
        state.banners.filter { it.position == position }
            .map { mapOf("bannerImg" to it.bannerImg, "type" to it.type, "link" to it.link, "data" to it.data) }
    }
    post("user/activity/status") {
        val type = str("type"); val enable = type in state.config.activities
        mapOf("showTips" to (enable && account.seenActivities.add(type)), "enable" to enable)
    }
    post("user/client_report") { account.clientReport = body.toString(); true }
    post("user/check_update") {
        val c = state.config
        if ((header("versionCode").toIntOrNull() ?: 0) >= c.latestVersionCode) null
        else mapOf("title" to c.updateTitle, "content" to c.updateContent, "force" to c.forceUpdate,
            "versionName" to c.latestVersionName, "versionCode" to c.latestVersionCode, "downloadUrl" to c.updateUrl)
    }
    // No token needed: registration asks for it before the login is stored. Uploads go to {base}cos/{key}.
    post("uaa/access_credentials") {
        val now = System.currentTimeMillis() / 1000
        mapOf("tmpSecretId" to State.random(), "tmpSecretKey" to State.random(), "sessionToken" to State.random(),
            "startTime" to now, "expiredTime" to now + 1800, "bucket" to "local", "region" to "local")
    }
    post("user/queryUnlockWechat") {
        val target = user(long("toUserId")); val a = account
        val unlocked = "${me.userId}:${target.userId}:${int("type")}" in state.unlocks
        mapOf("total" to vipUnlocksLeft(), "price" to state.config.unlockPrice,
            "member" to me.member, "goldsAmount" to a.goldsAmount + a.goldsFreeAmount,
            "wechat" to if (unlocked) state.account(target.userId).wechat else "")
    }
    post("user/payGoldWechat") {
        val target = user(long("toUserId")); val key = "${me.userId}:${target.userId}:${int("type")}"
        if (int("type") != 1 && state.account(target.userId).wechat.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "对方未填写微信")
        if (key !in state.unlocks) when { // weChatType 1: VIP quota, 2: gold (type 1 = profile, else WeChat)
            int("weChatType") != 1 -> state.spend(me.userId, state.config.unlockPrice, "解锁")
            me.member == 0 || vipUnlocksLeft() == 0 -> throw ApiError(Codes.BAD_REQUEST, "会员解锁次数不足")
        }
        state.unlocks += key; true
    }
    post("user/start_call") {
        val target = user(long("toUserId")); val c = state.config
        if (target.userId == me.userId || state.blocked(me.userId, target.userId)) throw ApiError(Codes.BAD_REQUEST, "无法发起通话")
        if (me.gender == 2 && me.realNameAuthState != 2) throw ApiError(Codes.UNAUTH_REAL_NAME, "请先完成实名认证")
        if (me.gender == 1) state.requireGold(me.userId, c.callPrice) // the call area charges per minute
        val room = CallRoom(State.random().take(12), me.userId, target.userId, int("type"), c.callPrice, State.random(),
            System.currentTimeMillis())
        state.calls[room.roomId] = room
        mapOf("roomId" to room.roomId, "ownerId" to me.userId, "token" to room.rtcToken, "toUserId" to target.userId,
            "toUserAvatar" to target.avatar, "toUserNick" to target.nickname, "price" to room.price.toString(),
            "videoShow" to "", "freeVideoSecond" to 0, "hbReportInterval" to c.callHbInterval,
            "hbReportFailLimit" to c.callHbFailLimit, "freeCall" to false, "answerTime" to 0)
    }
    post("user/sign_in") {
        val a = account
        if (State.today() in a.signDays) throw ApiError(Codes.SIGN_IN, "今日已签到")
        a.signDays += State.today(); state.credit(me.userId, state.config.signInGold, "签到", free = true); true
    }
    post("user/recent_session") {
        val id = me.userId
        state.greetings.filter { it.from == id || it.to == id }.sortedByDescending { it.time }
            .map { if (it.from == id) it.to else it.from }.distinct().mapNotNull { state.users[it] }
            .map { mapOf("userId" to it.userId, "nickname" to it.nickname, "avatar" to it.avatar) }
    }
    post("chatup/say_hello") { greet(long("targetUserId"), ""); true }
    post("user/send_quick_say_hi") {
        val reply = long("id").takeIf { it != 0L }?.let { id ->
            state.quickReplies.firstOrNull { it.id == id && it.userId == me.userId } ?: throw ApiError(Codes.BAD_REQUEST, "快捷回复不存在")
        }
        greet(long("targetUserId"), reply?.text ?: ""); true
    }
    post("user/add_remark") {
        user(long("toUserId"))
        state.remarks.getOrPut(me.userId) { linkedMapOf() }[long("toUserId")] = str("remark"); true
    }
    post("user/add_blacklist") { state.blacklist.getOrPut(me.userId) { linkedSetOf() }.addAll(longs("targetUserIds").filter { it in state.users }); true }
    post("user/delete_blacklist") { state.blacklist[me.userId]?.removeAll(longs("targetUserIds").toSet()); true }
    post("pay/order_newuser") { payOrder("newuser", long("id"), state.config.newUserPackPrice, 0) }
    post("pay/order_member") {
        val month = int("month").coerceAtLeast(1)
        payOrder("member", long("id"), memberTotal(int("id"), month) * 100, month)
    }
    post("user/rtc/heartbeat_report") {
        val room = state.calls[str("roomId")]?.takeIf { me.userId == it.ownerId || me.userId == it.toUserId }
            ?: throw ApiError(Codes.BAD_REQUEST, "通话已结束")
        room.lastBeat = System.currentTimeMillis()
        mapOf("rtcToken" to room.rtcToken)
    }
    post("user/rtc/start_match") {
        if (me.gender == 1) state.requireGold(me.userId, state.config.callPrice)
        state.matching += me.userId; mapOf("reportBackRun" to true)
    }
    post("user/query_quick_reply_text") {
        // type 0: the user's own list (all states); type 1: the chat's strip (approved ones only)
        state.quickReplies.filter { it.userId == me.userId && (int("type") == 0 || it.status == 2) && it.kind == str("queryType").ifEmpty { "TEXT" } }
            .map { it.json() }
    }
}

/** VIP unlocks left: 3 per member, counted over the unlocks made so far. */
private fun Req.vipUnlocksLeft() = if (me.member == 0) 0 else (3 - state.unlocks.count { it.startsWith("${me.userId}:") }).coerceAtLeast(0)
