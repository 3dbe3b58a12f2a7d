// Stand-in for the app server: the profile endpoints of com.ry.user.api.UserService (profile page, editing, album,
// contact, real-avatar check, my verifications, WeChat).
package com.ry.backend

import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar

/** The profile fields beyond UserBasic (same JSON names as the app's UserProfileRsp); *In fields wait for review. */
class Profile(
    var birthday: String = "", var location: String = "", var hometown: String = "", var education: String = "",
    var school: String = "", var occupation: String = "", var seat: String = "", var divide: String = "",
    var height: Int = 0, var weight: Int = 0, var income: Int = -1, var drink: Int = 0, var emotionalState: Int = -1,
    var hasHouse: Int = -1, var hasCar: Int = -1, var albums: MutableList<String> = mutableListOf(),
    var labelList: MutableList<Label> = mutableListOf(), var selfIntroduction: Map<String, String>? = null,
    var voiceUrl: String = "", var voiceDuration: Long = 0, var voiceAuthState: Int = 0,
    var voiceInReviewUrl: String = "", var voiceInReviewDuration: Long = 0, var voiceInReviewAuthState: Int = 0,
    var nicknameIn: String = "", var nicknameStatus: Int = 0, var introductionIn: String = "", var introductionStatus: Int = 0,
    var contact: String = "", var loveLockLevel: Int = 4, var locked: Boolean = false, var wechatState: Int = 0,
    var wechatUrl: String = "", var dynamics: MutableList<Map<String, String>> = mutableListOf(),
    var gifts: MutableList<Map<String, String>> = mutableListOf(),
)

class Label(var id: Long = 0, var wordText: String = "")

private const val REVIEW = 1 // AuthState: 0 none, 1 review, 2 success, 3 failed

internal fun Req.profile(id: Long): Profile = state.profiles.getOrPut(id) { Profile() }

/** Relation of [me] to [other]: 0 none, 1 I follow, 2 follows me, 3 both. */
private fun Req.relation(other: Long): Int =
    (if (state.follows[me.userId]?.contains(other) == true) 1 else 0) + (if (state.follows[other]?.contains(me.userId) == true) 2 else 0)

/** Completion of the 17 profile items that update_profile fills. */
private fun Req.progress(): Map<String, Any> {
    val u = me; val p = profile(u.userId)
    val items = listOf(u.avatar, u.nickname, p.birthday, p.location, p.hometown, p.education, p.occupation, p.seat,
        u.introduction, p.selfIntroduction?.get("selfIntroduction").orEmpty(), p.voiceUrl.ifEmpty { p.voiceInReviewUrl },
        p.albums.firstOrNull().orEmpty()).count { it.isNotBlank() } +
        listOf(p.height, p.weight, p.drink).count { it > 0 } + listOf(p.income, p.emotionalState).count { it >= 0 }
    fun hint(done: Boolean, text: String) = if (done) "" else text
    return mapOf("completedProject" to items, "totalProject" to 17,
        "realAvatarContent" to hint(u.realAvatarAuthState == 2, "完成真人认证可获得奖励"),
        "basicContent" to hint(p.height > 0 && p.weight > 0 && p.education.isNotBlank(), "完善基础资料可获得奖励"),
        "moreContent" to hint(p.income >= 0 && p.emotionalState >= 0, "完善更多资料可获得奖励"),
        "selfIntroductionContent" to hint(p.selfIntroduction != null, "完善自我介绍可获得奖励"))
}

private fun ageOf(birthday: String): Int {
    val birth = runCatching { SimpleDateFormat("yyyy-MM-dd").apply { isLenient = false }.parse(birthday) }.getOrNull()
        ?: throw ApiError(Codes.BAD_REQUEST, "生日格式错误")
    val now = Calendar.getInstance(); val b = Calendar.getInstance().apply { time = birth }
    val age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR) - if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) 1 else 0
    if (age !in 18..60) throw ApiError(Codes.BAD_REQUEST, "年龄需在18到60岁之间")
    return age
}

/** Applies one update_profile key; nickname and signature wait for review, the rest apply at once. */
private fun Req.update(key: String) {
    val u = me; val p = profile(u.userId)
    fun range(v: Int, r: IntRange) = v.also { if (it !in r) throw ApiError(Codes.BAD_REQUEST, "$key 超出范围") }
    when (key) {
        "avatar" -> u.avatar = str(key).ifBlank { throw ApiError(Codes.BAD_REQUEST, "请上传头像") }
        "nickname" -> str(key).trim().let {
            if (it.isEmpty() || it.length > 10) throw ApiError(Codes.BAD_REQUEST, "昵称需为1到10个字")
            p.nicknameIn = it; p.nicknameStatus = REVIEW
        }
        "introduction" -> str(key).let {
            if (it.length > 50) throw ApiError(Codes.BAD_REQUEST, "签名不能超过50个字")
            p.introductionIn = it; p.introductionStatus = REVIEW
        }
        "birthday" -> { u.age = ageOf(str(key)); p.birthday = str(key); state.account(u.userId).birthday = p.birthday }
        "location" -> p.location = str(key)
        "hometown" -> p.hometown = str(key)
        "education" -> p.education = str(key)
        "occupation" -> p.occupation = str(key)
        "seat" -> p.seat = str(key)
        "divide" -> p.divide = str(key)
        "height" -> p.height = range(int(key), 150..219)
        "weight" -> p.weight = range(int(key), 30..99)
        "income" -> p.income = range(int(key), 0..6)
        "drink" -> p.drink = range(int(key), 1..3)
        "emotionalState" -> p.emotionalState = range(int(key), 0..4)
        "hasHouse" -> p.hasHouse = range(int(key), 0..3)
        "hasCar" -> p.hasCar = range(int(key), 0..3)
        "id" -> {} // the occupation's id travels with it
        else -> throw ApiError(Codes.BAD_REQUEST, "不支持修改 $key")
    }
}

fun Routes.userEndpoints() {
    post("user/profile") {
        val id = long("userId").takeIf { it != 0L } ?: me.userId
        val u = user(id); val p = profile(id); val self = id == me.userId
        if (!self && p.locked && "${me.userId}:$id:1" !in state.unlocks) throw ApiError(Codes.UNLOCK, "解锁后可查看TA的资料")
        val json = Gson().toJsonTree(p).asJsonObject.apply {
            listOf("locked", "wechatState", "wechatUrl", "dynamics", "gifts").forEach { remove(it) }
            if (!self) listOf("nicknameIn", "introductionIn", "voiceInReviewUrl").forEach { remove(it) }
        }
        Gson().toJsonTree(u).asJsonObject.entrySet().filter {
            it.key in setOf("userId", "avatar", "nickname", "introduction", "gender", "age", "realAvatarAuthState",
                "realNameAuthState", "mobileAuthState")
        }.forEach { json.add(it.key, it.value) }
        json.apply {
            addProperty("relation", if (self) 0 else relation(id))
            addProperty("remark", if (self) "" else state.remarks[me.userId]?.get(id).orEmpty())
            addProperty("block", state.blacklist[me.userId]?.contains(id) == true)
            addProperty("hitOnMe", state.greetings.any { it.from == me.userId && it.to == id })
            addProperty("weChat", if (self) state.account(id).wechat else "")
            addProperty("weChatType", p.wechatState)
        }
    }
    post("dynamic/profile_dynamic") { profile(user(long("userId")).userId).dynamics }
    post("user/gifts_record") { profile(user(long("userId")).userId).gifts }
    post("user/follow") {
        val id = user(long("userId")).userId
        if (id == me.userId || state.blocked(me.userId, id)) throw ApiError(Codes.BAD_REQUEST, "无法关注")
        if (state.follows.getOrPut(me.userId) { linkedSetOf() }.add(id)) { me.follow++; user(id).fans++ }
        true
    }
    post("user/cancel_follow") {
        val id = user(long("userId")).userId
        if (state.follows[me.userId]?.remove(id) == true) { me.follow--; user(id).fans-- }
        true
    }
    post("user/invite_set_contact") { user(long("targetUserId")); true }
    post("user/update_profile") {
        body.keySet().ifEmpty { throw ApiError(Codes.BAD_REQUEST, "没有要修改的资料") }.forEach { update(it) }
        progress()
    }
    post("user/profile_progress") { progress() }
    post("user/submit_real_voice") {
        val p = profile(me.userId); val url = str("voiceUrl"); val duration = long("voiceDuration")
        if (url.isBlank() || duration <= 0) throw ApiError(Codes.BAD_REQUEST, "请先录制语音")
        p.voiceInReviewUrl = url; p.voiceInReviewDuration = duration; p.voiceInReviewAuthState = REVIEW; true
    }
    post("user/edit_albums") {
        val albums = body.get("albums")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
            ?: throw ApiError(Codes.BAD_REQUEST, "相册格式错误")
        if (albums.size > 9 || albums.any { it.isBlank() }) throw ApiError(Codes.BAD_REQUEST, "最多9张已上传的照片")
        profile(me.userId).albums = albums.toMutableList(); true
    }
    post("user/get_love_lock") { profile(me.userId).let { mapOf("loveLockLevel" to it.loveLockLevel, "contact" to it.contact) } }
    post("user/set_love_lock/level") {
        profile(me.userId).loveLockLevel = int("level").also { if (it !in 4..9) throw ApiError(Codes.BAD_REQUEST, "等级需在4到9之间") }
        true
    }
    post("user/real_name_auth_state") {
        mapOf("realAvatarAuthState" to me.realAvatarAuthState, "realNameAuthState" to me.realNameAuthState,
            "mobileAuthState" to me.mobileAuthState, "wechat" to state.account(state.config.customerService).wechat)
    }
    // Re-submission after a failed check: a photo not in the store fails; a new avatar waits for review.
    post("user/submit_real_avatar") {
        val face = str("realFace"); val avatar = str("avatar")
        val stored = face.startsWith(server.cosUrl("")) && server.cosFile(face.removePrefix(server.cosUrl("")))?.isFile == true
        val result = when {
            !stored -> 3
            avatar.isNotBlank() && avatar != me.avatar -> 2
            else -> 1
        }
        if (result != 3) { me.hasRealAvatar = true; if (avatar.isNotBlank()) me.avatar = avatar }
        me.realAvatarAuthState = when (result) { 1 -> 2; 2 -> REVIEW; else -> 3 }
        mapOf("state" to result, "message" to if (result == 3) "真人照片未上传" else "")
    }
    post("user/edit_wechat") {
        val wechat = str("wechat").trim(); val url = str("url")
        if (wechat.isEmpty() || url.isBlank()) throw ApiError(Codes.BAD_REQUEST, "请填写微信号并上传二维码")
        val p = profile(me.userId)
        if (p.wechatState == REVIEW) throw ApiError(Codes.BAD_REQUEST, "微信审核中")
        account.wechat = wechat; p.wechatUrl = url; p.wechatState = REVIEW; true
    }
    post("user/wechat_type") { profile(me.userId).let { mapOf("state" to it.wechatState, "wechat" to account.wechat, "url" to it.wechatUrl) } }
}
