// Stand-in for the app server: the user lists, mine tab, VIP, gold, activity, task and wallet-list endpoints of
// com.ry.user.api.UserService.
package com.ry.backend

import java.net.URLDecoder

/** A published task (demand); applicants sign up, the publisher assigns up to [number] of them. */
class Demand(
    var id: Long = 0, var userId: Long = 0, var city: String = "", var project: String = "", var number: Int = 1,
    var money: Int = 0, var notes: String = "", var startTime: String = "", var endTime: String = "", var type: Int = 2,
    var state: Int = 1, var gmtCreated: String = "", var applicants: MutableList<Long> = mutableListOf(),
    var assigned: MutableList<Long> = mutableListOf(),
)
class Visit(var from: Long = 0, var to: Long = 0, var time: Long = 0)
class Withdrawal(var id: Long = 0, var userId: Long = 0, var amount: String = "", var state: Int = 0, var time: Long = 0)

private val SIGN_TARGETS = listOf(1, 3, 7) // activity tasks: signed-in days to reach

private fun <T> Req.page(list: List<T>, index: String = "pageIndex", size: String = "pageSize"): List<T> {
    val n = int(size).takeIf { it > 0 } ?: 15
    return list.drop(((int(index).takeIf { it > 0 } ?: 1) - 1) * n).take(n)
}

/** The filtered other users (profile completed, not blocked) in the app's UserRsp form. */
private fun Req.cards(users: Sequence<User>, near: String = ""): List<Map<String, Any>> {
    val g = int("gender"); val from = int("ageBegin"); val to = int("ageEnd").takeIf { it > 0 } ?: 200
    val city = str("city"); val edu = str("education"); val emotion = body.get("emotionalState")?.let { int("emotionalState") } ?: -1
    return users.filter { it.userId != me.userId && it.gender != 0 && !state.blocked(me.userId, it.userId) }
        .filter { (g == 0 || it.gender == g) && it.age in from..to && (city.isBlank() || it.city == city) }
        .filter { int("realAvatarAuthState") == 0 || it.realAvatarAuthState == int("realAvatarAuthState") }
        .filter { val p = profile(it.userId); (edu.isBlank() || p.education == edu) && (emotion < 0 || p.emotionalState == emotion) }
        .map { u ->
            val p = profile(u.userId)
            mapOf("userId" to u.userId, "avatar" to u.avatar, "nickname" to u.nickname, "city" to u.city, "age" to u.age,
                "distance" to if (near.isNotEmpty() && u.city.isNotEmpty() && near.startsWith(u.city)) "同城" else "", "education" to p.education,
                "occupation" to p.occupation, "income" to "", "member" to u.member, "realAvatarAuthState" to u.realAvatarAuthState,
                "online" to if (state.tokens.containsValue(u.userId)) 1 else 0, "introduction" to u.introduction,
                "albums" to p.albums, "divide" to p.divide, "weChatType" to if ("${me.userId}:${u.userId}:1" in state.unlocks) 2 else 0,
                "hitOnMe" to state.greetings.any { it.from == u.userId && it.to == me.userId },
                "sayHi" to state.greetings.none { it.from == me.userId && it.to == u.userId })
        }.toList()
}

private fun Req.streak(): Int {
    val days = account.signDays.toSet(); var n = 0
    var t = System.currentTimeMillis().let { if (State.today() in days) it else it - 86_400_000L }
    while (State.day(t) in days) { n++; t -= 86_400_000L }
    return n
}

private fun Req.demand(mine: Boolean = true): Demand =
    state.demands.firstOrNull { it.id == long("id") && (!mine || it.userId == me.userId) } ?: throw ApiError(Codes.BAD_REQUEST, "任务不存在")

internal fun Req.taskRow(d: Demand): Map<String, Any> {
    val u = user(d.userId)
    return mapOf("id" to d.id, "userId" to u.userId, "avatar" to u.avatar, "nickname" to u.nickname, "city" to d.city,
        "project" to d.project, "number" to d.number, "money" to d.money, "notes" to d.notes, "startTime" to d.startTime,
        "endTime" to d.endTime, "signTotal" to d.applicants.size, "type" to d.type, "state" to d.state,
        "gmtCreated" to d.gmtCreated, "applyState" to if (d.state == 1) 1 else 2, "assign" to d.assigned.size)
}

private fun Req.mateRows(d: Demand, ids: List<Long>) = page(ids, "page", "size").map { id ->
    val u = user(id); val p = profile(id)
    mapOf("userId" to id, "avatar" to u.avatar, "nickname" to u.nickname, "city" to u.city, "gender" to u.gender, "age" to u.age,
        "education" to p.education, "occupation" to p.occupation, "state" to if (id in d.assigned) 2 else 1)
}

private fun Req.goldOrder(weekly: Boolean): Map<String, Any> {
    val pkg = state.goldPackages.firstOrNull { it["id"] == long("id") && (it["packageType"] == 1L) == weekly }
        ?: throw ApiError(Codes.BAD_REQUEST, "套餐不存在")
    val price = pkg["price"]!!
    val now = System.currentTimeMillis()
    if (state.orders.count { it.userId == me.userId && !it.paid && now - it.time < 600_000 } >= 5)
        throw ApiError(1312, "充值过于频繁，请稍后再试")
    if (price >= 500 && me.userId !in state.secureVideos) throw ApiError(1313, "大额充值需先完成视频认证")
    return payOrder(if (weekly) "weekcard" else "golds", long("id"), price * 100, 0)
}

private fun Req.activityTasks(): List<Map<String, Any>> {
    val total = account.signDays.size
    return SIGN_TARGETS.mapIndexed { i, target ->
        val id = i + 1L
        val status = when { "${me.userId}:$id" in state.activityClaims -> 2; total >= target -> 1; else -> 0 }
        mapOf("id" to id, "icon" to "", "reward" to "${target * state.config.signInGold}金币", "status" to status,
            "giftType" to 0, "title" to "累计签到", "total" to total, "target" to target)
    }
}

fun Routes.userListEndpoints() {
    // user lists (FilterUserPost / FilterFollowUserPost / FilterNearUserPost)
    post("user/recommend_user") { page(cards(state.users.values.asSequence())) }
    post("user/new_people_user") { page(cards(state.users.values.reversed().asSequence())) }
    post("user/user_good_list") { page(cards(state.users.values.asSequence().filter { it.realAvatarAuthState == 2 })) }
    post("user/user_follow_list") {
        val ids = if (int("traceType") == 2) state.follows.filterValues { me.userId in it }.keys else state.follows[me.userId].orEmpty()
        page(cards(ids.asSequence().mapNotNull { state.users[it] }.filter { !bool("isGood") || it.realAvatarAuthState == 2 }))
    }
    post("user/near_user") {
        val city = URLDecoder.decode(header("city"), "UTF-8")
        page(cards(state.users.values.asSequence(), city.ifEmpty { me.city }).sortedByDescending { it["distance"] == "同城" })
    }
    post("user/search_name") {
        val key = str("keyword").trim()
        if (key.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "请输入搜索内容")
        page(state.users.values.filter { it.userId != me.userId && it.gender != 0 && (it.nickname.contains(key) || it.userId.toString() == key) }
            .map { mapOf("userId" to it.userId, "avatar" to it.avatar, "nickname" to it.nickname, "gender" to it.gender,
                "age" to it.age, "city" to it.city, "member" to it.member) })
    }
    post("user/visitors_list") {
        val mine = state.visits.filter { if (int("type") == 1) it.from == me.userId else it.to == me.userId }.sortedByDescending { it.time }
        page(mine.map { v ->
            val u = user(if (int("type") == 1) v.to else v.from)
            mapOf("userId" to u.userId, "avatar" to u.avatar, "nickname" to u.nickname, "age" to u.age, "city" to u.city,
                "visitTime" to State.day(v.time))
        }, "page", "size")
    }
    handlers["user/profile"]?.let { profile -> // a profile view is a visit
        post("user/profile") {
            val to = long("userId")
            if (to != me.userId && to in state.users) { state.visits += Visit(me.userId, to, System.currentTimeMillis()); user(to).visitRecordCnt++ }
            profile()
        }
    }
    post("user/user/matchmaker_list") { page(state.matchmakers) }
    post("user/matchmaker/getApplyInfoByUserId") { mapOf("status" to (state.blindApplies[me.userId] ?: 0)) }

    // assistant auth: the profile counts as done with avatar, introduction and an album photo (1 none, 3 done)
    post("user/information") {
        mapOf("type" to if (me.avatar.isNotBlank() && me.introduction.isNotBlank() && profile(me.userId).albums.isNotEmpty()) 3 else 1)
    }

    // mine tab: sign-in
    post("user/search_sign_in") { mapOf("signInDays" to streak(), "hasSignIn" to (State.today() in account.signDays)) }
    post("user/search_sign_in_info") {
        val s = streak(); val today = State.today() in account.signDays
        mapOf("goldsAmount" to state.config.signInGold, "avatar" to me.avatar, "infos" to (1..7).map {
            mapOf("days" to it, "hasSignIn" to (it <= s), "awardNum" to state.config.signInGold * if (it == 7) 3 else 1,
                "desc" to if (it == s + 1 && !today) "今天" else "第${it}天")
        })
    }

    // VIP
    post("user/all_member") {
        mapOf("member" to me.member, "vipCreated" to me.vipCreated,
            "priceData" to listOf(1 to "", 3 to "热卖", 12 to "超值").map { (m, tag) ->
                val total = memberTotal(int("id"), m)
                mapOf("total" to "$total", "month" to m, "price" to "${total / m}", "title" to tag, "url" to "")
            },
            "dayData" to listOf("专属标识", "无限搭讪", "查看访客", "免费解锁微信").map { mapOf("title" to it, "url" to "") })
    }
    post("user/receive_member") {
        val code = str("code").trim()
        if (code.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "请填写兑换码")
        val days = state.vipCodes.remove(code) ?: throw ApiError(Codes.BAD_REQUEST, "兑换码无效或已使用")
        val start = State.dayMillis(me.vipCreated).coerceAtLeast(System.currentTimeMillis())
        me.member = maxOf(me.member, 1); me.vipCreated = State.day(start + days * 86_400_000L); true
    }

    // gold
    post("pay/golds_package") { state.goldPackages }
    // first recharge: the small plain packages, until the user has recharged once
    post("pay/new_user_charge_package") {
        mapOf("packageList" to if (account.recharged) emptyList() else state.goldPackages.filter { it["packageType"] == 0L && it["price"]!! < 100 })
    }
    post("pay/order") { goldOrder(false) }
    post("pay/card_recharge/order") { goldOrder(true) }
    post("user/upload_video_type") { mapOf("type" to if (me.userId in state.secureVideos) 1 else 0, "caseVideo" to "") }
    post("wallet/golds_flow") {
        val mine = state.goldTx.withIndex().filter { it.value.userId == me.userId && (long("cursor") == 0L || it.index < long("cursor") - 1) }
        mine.reversed().take(int("pageSize").takeIf { it > 0 } ?: 15).map { (i, tx) ->
            mapOf("id" to i + 1, "title" to tx.reason, "amount" to tx.amount, "createTime" to State.day(tx.time))
        }
    }
    post("wallet/points_flow") { emptyList<Any>() } // no points ledger: nothing in the app earns points
    post("wallet/getWithdrawalRecordList") {
        page(state.withdrawals.filter { it.userId == me.userId }.sortedByDescending { it.time }.map {
            mapOf("id" to it.id, "amount" to it.amount, "state" to it.state, "createTime" to State.day(it.time))
        }, "pageNum")
    }

    // activity tasks (sign-in totals)
    post("user/activityTask/getActivityTaskContent") {
        mapOf("backdropImg" to "", "name" to "签到有礼", "backdColor" to "", "title" to "已累计签到",
            "total" to account.signDays.size, "activityImg" to "")
    }
    post("user/activityTask/getActivityTaskList") { activityTasks() }
    post("user/activityTask/receive") {
        val task = activityTasks().firstOrNull { it["id"] == long("id") } ?: throw ApiError(Codes.BAD_REQUEST, "任务不存在")
        if (task["status"] != 1) throw ApiError(Codes.BAD_REQUEST, if (task["status"] == 2) "已领取" else "任务未完成")
        state.activityClaims += "${me.userId}:${long("id")}"
        state.credit(me.userId, SIGN_TARGETS[long("id").toInt() - 1] * state.config.signInGold, "活动奖励", free = true); true
    }

    // tasks (demands) of my tasks / choose a partner
    post("user/demand/demand_list") { page(state.demands.filter { it.userId == me.userId }.reversed(), "page", "size").map { taskRow(it) } }
    post("user/demand/woman_demand") { page(state.demands.filter { me.userId in it.applicants }.reversed(), "page", "size").map { taskRow(it) } }
    post("user/demand/mark_up") {
        val d = demand(); val money = int("money")
        if (d.state != 1 || money <= 0) throw ApiError(Codes.BAD_REQUEST, "无法加价")
        state.spend(me.userId, money.toLong() * (d.number - d.assigned.size), "任务加价"); d.money += money; true
    }
    post("user/demand/assign_list") { demand().let { mateRows(it, it.applicants) } }
    post("user/demand/assign_details") { demand().let { mateRows(it, it.assigned) } }
    post("user/demand/assign") {
        val d = demand(); val id = long("userId")
        if (id !in d.applicants || id in d.assigned || d.assigned.size >= d.number) throw ApiError(Codes.BAD_REQUEST, "无法指定")
        d.assigned += id; if (d.assigned.size == d.number) d.state = 2; true
    }
}
