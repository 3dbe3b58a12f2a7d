// Stand-in for the app server: the call endpoints (matching, call room, video assist, end page) of the message area.
package com.ry.backend

/** The call [roomId] of the request, if the caller is in it. */
private fun Req.room(): CallRoom = state.calls[str("roomId")]?.takeIf { me.userId == it.ownerId || me.userId == it.toUserId }
    ?: throw ApiError(Codes.BAD_REQUEST, "通话不存在")

/** Seconds of a call so far, and what it cost the caller at the per-minute price (a started minute counts). */
private fun CallRoom.seconds(now: Long = System.currentTimeMillis()) = ((if (ended > 0) ended else now) - created) / 1000
private fun CallRoom.cost() = (seconds() + 59) / 60 * price

fun Routes.callEndpoints() {
    post("user/rtc/match_info") {
        val a = account; val price = state.config.callPrice; val matching = me.userId in state.matching
        mapOf("golds" to a.goldsAmount + a.goldsFreeAmount, "chargeDesc" to "$price 金币/分钟",
            "avatars" to state.matching.filter { it != me.userId }.mapNotNull { state.users[it]?.avatar }.take(3),
            "hasFreeCall" to (me.gender == 1 && !a.recharged && state.calls.values.none { it.ownerId == me.userId }),
            "matchIng" to matching, "matchDesc" to "匹配成功后按 $price 金币/分钟计费",
            "isCanMatch" to !matching) // start_match asks for the gold
    }
    post("user/rtc/cancel_match") { state.matching -= me.userId; mapOf("rtcType" to int("rtcType")) }
    post("user/service/close_room") {
        val room = room()
        if (room.ended == 0L) {
            room.ended = System.currentTimeMillis()
            val cost = minOf(room.cost(), state.account(room.ownerId).let { it.goldsAmount + it.goldsFreeAmount })
            if (cost > 0) {
                state.spend(room.ownerId, cost, "通话")
                state.credit(room.toUserId, cost, "通话收益")
            }
        }
        true
    }
    post("user/rtc/end_page") {
        val room = room(); val other = user(if (room.ownerId == me.userId) room.toUserId else room.ownerId)
        val income = if (me.userId == room.toUserId && room.ended > 0) room.cost().toDouble() else 0.0
        mapOf("roomId" to room.roomId, "gender" to me.gender, "chatName" to other.nickname, "faceUrl" to other.avatar,
            "duration" to room.seconds(), "pointsIncome" to income, "freePointsIncome" to 0.0)
    }
    post("user/rtc/evaluate") { room().evaluation = int("evaluateType"); true }
    post("user/video_view") {
        val room = room(); val a = state.account(room.ownerId); val price = room.price.coerceAtLeast(1)
        val left = (a.goldsAmount + a.goldsFreeAmount - room.cost()).coerceAtLeast(0)
        mapOf("freeCall" to false, "callSecond" to left * 60 / price,
            "videoGiftConfigs" to state.assistGifts.mapIndexed { i, g ->
                mapOf("free" to (i == 0), "triggerSecond" to 30L * (i + 1), "endSecond" to 30L * (i + 2),
                    "giftId" to g.id, "giftName" to g.title, "picUrl" to g.picUrl, "giftNum" to 1, "svga" to g.svga,
                    "remark" to "", "price" to if (i == 0) 0 else g.price, "isAssist" to ("${room.roomId}:${g.id}" in room.assisted))
            })
    }
    post("user/give_assist_gift") {
        val room = room(); val i = state.assistGifts.indexOfFirst { it.id == long("giftId") }
        if (i < 0) throw ApiError(Codes.BAD_REQUEST, "礼物不存在")
        val key = "${room.roomId}:${long("giftId")}"
        if (key in room.assisted) throw ApiError(Codes.BAD_REQUEST, "已助力")
        if (i > 0) state.spend(me.userId, state.assistGifts[i].price, "通话助力")
        room.assisted += key; true
    }
    post("user/loveAssist") { user(long("targetUserId")); true }
}
