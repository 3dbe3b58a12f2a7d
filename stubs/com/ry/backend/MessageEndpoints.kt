// Stand-in for the app server: the endpoints of com.ry.message.api.MessageService (chat, message tab, gifts, global dialogs).
package com.ry.backend

/** How close two users are: greetings count 1, gifts their price. */
private fun Req.intimacy(other: Long): Long {
    val ids = setOf(me.userId, other)
    return state.greetings.count { it.from in ids && it.to in ids && it.from != it.to }.toLong() +
        state.giftsSent.filter { it.from in ids && it.to in ids && it.from != it.to }.sumOf { it.price }
}

private fun level(intimacy: Long) = (intimacy / 10).toInt().coerceAtMost(MAX_INTIMACY_LEVEL)
private const val MAX_INTIMACY_LEVEL = 5

private fun Req.gift(id: Long) = state.gifts.firstOrNull { it.id == id } ?: throw ApiError(Codes.BAD_REQUEST, "礼物不存在")

private fun Req.greetAll(ids: List<Long>, text: String): Boolean {
    if (ids.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "请选择用户")
    ids.forEach { greet(it, text) }
    return true
}

fun Routes.messageEndpoints() {
    post("user/enter_session") {
        val target = user(long("targetUserId"))
        if (state.blocked(target.userId, me.userId) && state.blacklist[target.userId]?.contains(me.userId) == true)
            throw ApiError(1106, "对方已将你拉黑")
        val value = intimacy(target.userId)
        mapOf(
            "profileCard" to mapOf("age" to target.age, "location" to target.city, "online" to 1,
                "mobileAuthState" to target.mobileAuthState, "realAvatarAuthState" to target.realAvatarAuthState,
                "realNameAuthState" to target.realNameAuthState),
            "intimacyVal" to value, "intimacyLevel" to level(value),
            "block" to (state.blacklist[me.userId]?.contains(target.userId) == true),
            "stealth" to ("${me.userId}:${target.userId}" in state.stealth),
            "unlockContact" to state.unlocks.any { it.startsWith("${me.userId}:${target.userId}:") },
            "hitOnMe" to state.greetings.any { it.from == target.userId && it.to == me.userId })
    }
    post("user/intimacy/info/v2") {
        val value = intimacy(user(long("targetUserId")).userId); val lv = level(value)
        mapOf("intimacyLevel" to lv, "intimacyLevelName" to "Lv$lv", "maxIntimacyLevel" to (lv == MAX_INTIMACY_LEVEL),
            "intimacyVal" to value.toString(), "upgradeIntimacyVal" to ((lv + 1) * 10 - value).coerceAtLeast(0).toString(),
            "nextIntimacyLevelVal" to ((lv + 1) * 10).toString(),
            "intimacyConfigVOs" to (1..MAX_INTIMACY_LEVEL).map { mapOf("level" to it, "privilegeDesc" to "Lv$it 特权") })
    }
    post("user/intimacy/upgrade/package") {
        val lv = level(intimacy(user(long("targetUserId")).userId))
        mapOf("level" to lv, "content" to "亲密度升至 Lv$lv", "privilegeDesc" to "Lv$lv 特权", "ruleDesc" to "聊天和送礼可提升亲密度")
    }
    post("user/relation_settings") {
        val key = "${me.userId}:${user(long("targetUserId")).userId}"
        if (bool("stealth")) state.stealth += key else state.stealth -= key
        true
    }
    post("user/wechatUnlockType") {
        val target = user(long("toUserId"))
        mapOf("type" to if (state.account(target.userId).wechat.isEmpty()) 0 else 1,
            "state" to if (state.unlocks.any { it.startsWith("${me.userId}:${target.userId}:") }) 1 else 0)
    }
    post("user/chatRule") {
        mapOf("content" to "每条消息 ${state.config.accostPrice} 金币，视频通话 ${state.config.callPrice} 金币/分钟")
    }
    post("user/un_reply_list") {
        val replied = state.greetings.filter { it.from == me.userId }.map { it.to }.toSet()
        val size = int("size").takeIf { it > 0 } ?: 10; val page = int("page").coerceAtLeast(1)
        (state.greetings.filter { it.to == me.userId }.map { it.from } + state.noResponse[me.userId].orEmpty())
            .filter { it !in replied }.distinct()
            .drop((page - 1) * size).take(size).mapNotNull { state.users[it] }
            .map { mapOf("userId" to it.userId, "nickname" to it.nickname, "avatar" to it.avatar) }
    }
    post("user/add_no_response_group") {
        val ids = longs("userIds").filter { it != me.userId && it in state.users }
        if (ids.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "请选择用户")
        state.noResponse.getOrPut(me.userId) { linkedSetOf() } += ids; true
    }
    post("pay/new_user_dialog/v3") {
        if (account.recharged || state.orders.any { it.userId == me.userId && it.kind == "newuser" && it.paid })
            throw ApiError(Codes.BAD_REQUEST, "新人礼包已购买")
        val price = state.config.newUserPackPrice
        mapOf("productId" to 1, "price" to price / 100, "originPrice" to price / 50, "desc" to "新人专享礼包")
    }
    post("user/gift_list") { state.gifts.map { mapOf("id" to it.id, "title" to it.title, "picUrl" to it.picUrl, "svgaUrl" to it.svga, "price" to it.price) } }
    post("user/backpack_list") {
        val owned = state.backpacks[me.userId].orEmpty().filterValues { it > 0 }
        mapOf("giftList" to owned.map { (id, n) -> gift(id).let { g ->
            mapOf("id" to g.id, "giftId" to g.id, "title" to g.title, "picUrl" to g.picUrl, "svga" to g.svga, "num" to n, "price" to g.price) } },
            "propList" to emptyList<Any>())
    }
    post("user/backpack_red_dot") { mapOf("gift" to state.backpacks[me.userId].orEmpty().any { it.value > 0 }, "prop" to false) }
    post("user/give_backpack_gift") {
        val g = gift(long("giftId")); val to = user(long("toUserId")).userId; val n = int("giftNum").coerceAtLeast(1)
        val bag = state.backpacks.getOrPut(me.userId) { linkedMapOf() }
        if ((bag[g.id] ?: 0) < n) throw ApiError(Codes.BAD_REQUEST, "背包礼物不足")
        bag[g.id] = bag.getValue(g.id) - n
        state.giftsSent += SentGift(me.userId, to, g.id, g.price * n, System.currentTimeMillis()); true
    }
    post("user/hangUp/reason") {
        val room = state.calls[str("roomId")]?.takeIf { me.userId == it.ownerId || me.userId == it.toUserId }
            ?: throw ApiError(Codes.BAD_REQUEST, "通话不存在")
        if (str("reason").isBlank()) throw ApiError(Codes.BAD_REQUEST, "请填写原因")
        state.hangupReasons[room.roomId] = str("reason"); true
    }
    post("user/grab_match") {
        val callerId = state.matching.firstOrNull { it != me.userId && !state.blocked(it, me.userId) }
            ?: throw ApiError(Codes.BAD_REQUEST, "来电已被接走")
        state.matching -= callerId
        val caller = user(callerId)
        val room = CallRoom(State.random().take(12), callerId, me.userId, 2, state.config.callPrice, State.random(), System.currentTimeMillis())
        state.calls[room.roomId] = room
        mapOf("rtcType" to room.type, "roomId" to room.roomId, "ownerId" to callerId, "nickname" to caller.nickname,
            "avatar" to caller.avatar, "chargeDesc" to "${room.price}金币/分钟", "token" to room.rtcToken)
    }
    post("user/user_fate_recommend/panel") {
        val talked = state.greetings.filter { it.from == me.userId }.map { it.to }.toSet()
        mapOf("talkNum" to (FREE_FATE_TALKS - state.greetings.count { it.from == me.userId && State.day(it.time) == State.today() })
            .coerceAtLeast(0),
            "userList" to state.users.values.filter { it.userId != me.userId && it.gender != 0 && it.gender != me.gender &&
                it.userId !in talked && !state.blocked(me.userId, it.userId) && it.userId != state.config.customerService }
                .take(6).map { mapOf("userId" to it.userId, "avatar" to it.avatar, "nickname" to it.nickname,
                    "messagePrice" to if (me.gender == 1) state.config.accostPrice else 0) })
    }
    post("user/user_fate_recommend/talk") { greetAll(longs("targetUserIds"), str("content")) }
    post("chatup/say_hello_batch") { greetAll(longs("targetUserIds"), "") }
    // 好友互动: greets again everyone the user has exchanged greetings with
    post("chatup/send_old_user_text") {
        val friends = state.greetings.filter { it.from == me.userId || it.to == me.userId }
            .map { if (it.from == me.userId) it.to else it.from }.distinct().filter { !state.blocked(me.userId, it) }
        if (friends.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "暂无可互动的好友")
        greetAll(friends, "")
    }
    post("user/add_quick_reply_text/v3") {
        val items = body.getAsJsonArray("quickReplyTextList") ?: throw ApiError(Codes.BAD_REQUEST, "内容不能为空")
        items.map { it.asJsonObject }.map { item ->
            val text = item.get("text")?.asString.orEmpty()
            if (text.isBlank()) throw ApiError(Codes.BAD_REQUEST, "内容不能为空")
            newQuickReply(item, text).also { state.quickReplies += it }
        }.map { it.json() }
    }
    post("user/del_quick_reply_text") {
        if (!state.quickReplies.removeIf { it.id == long("id") && it.userId == me.userId }) throw ApiError(Codes.BAD_REQUEST, "快捷回复不存在")
        true
    }
}

private const val FREE_FATE_TALKS = 3
