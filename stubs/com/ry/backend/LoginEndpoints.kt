// Stand-in for the app server: login/registration (com.ry.main.api.LoginService) and app-shell (MainService) endpoints.
package com.ry.backend

import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar

/*
 * Paths for the missing Retrofit interfaces (all POST, JSON body, answer BaseResponse{code,msg,data}).
 * LoginService:
 *   uaa/sms_code            getSMSCode     {mobile}                               -> Boolean (code written to the server log)
 *   uaa/login_sms           loginBySMS     {mobile, code}                         -> UserBasic (new phone = new user; wrong code -> 1002)
 *   uaa/login_password      loginByPassword {mobile, password}                    -> UserBasic (unknown phone/wrong password -> 1001)
 *   user/random_nickname    randomNickname()                                      -> RandomNicknameRsp{manNick, womanNick}
 *   uaa/access_credentials  getCosCredential()                                    -> CosCredentialEntity (as BaseService)
 *   user/complete_info      completeInfo   CompleteInfoPost{userId, avatar, gender, nickname, birthday "yyyy-MM-dd", inviteCode?}
 *                                                                                 -> UserBasic (with token)
 *   user/register_submit_real_avatar  submitRealAvatar(@Header("token") token, SubmitRealAvatarPost{cosUrl, width, height}) -> Boolean
 * MainService:
 *   user/app_config         appConfig()                                           -> AppConfigRsp
 *   user/enter_app          enterApp(@Header("city") city (URL-encoded), EnterAppPost{todayLaunch, todayLoginLauncher}) -> EnterAppRsp
 *   user/heartbeat          heartbeat({})                                         -> Boolean
 *   user/back_run           back_run({})                                          -> Boolean
 *   user/client_report      clientReport({floatWindow, notification, riskLabel?}) -> Boolean
 *   wallet/golds_balance    goldBalance()                                         -> GoldBalanceRsp{totalAmount, goldsAmount, goldsFreeAmount}
 *   user/homeMe/bind_invite bindInvite({inviteCode})                              -> Boolean
 *   user/sign_in            signIn()                                              -> Boolean (1030 when already signed today)
 *   user/home_me            userBasic()                                           -> UserBasic
 *   user/activity_remind    activityRemind()                                      -> ActiveRemindRsp{activityRemind, taskRemind}
 *   user/info/get_index     userInfoGetIndex({})                                  -> FateRecommendStatusRsp{status, fateRecommPopStatus, tabInfo}
 * A user with gender 0 has not completed the profile (login answers it so; the app opens CompleteInfo).
 */

fun hashPassword(password: String): String =
    MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

internal fun Req.bindInvite(user: User, code: String) {
    val inviter = state.accounts.values.firstOrNull { it.inviteCode.equals(code, true) && it.userId != user.userId }
        ?: throw ApiError(Codes.BAD_REQUEST, "邀请码无效")
    if (user.bindInvite) throw ApiError(Codes.BAD_REQUEST, "已绑定邀请码")
    user.bindInvite = true; user.bindInviteCode = inviter.inviteCode
}

fun Routes.loginEndpoints() {
    post("uaa/sms_code") {
        val mobile = str("mobile")
        if (!Regex("1\\d{10}").matches(mobile)) throw ApiError(Codes.BAD_REQUEST, "手机号格式错误")
        val code = (100000..999999).random().toString()
        state.smsCodes[mobile] = code
        BackendServer.log("SMS code for $mobile: $code")
        true
    }
    post("uaa/login_sms") {
        val mobile = str("mobile")
        if (str("code").isEmpty() || state.smsCodes[mobile] != str("code")) throw ApiError(Codes.WRONG_SMS_CODE, "验证码错误")
        state.smsCodes.remove(mobile)
        val user = state.users.getValue((state.accountByMobile(mobile) ?: state.register(mobile)).userId)
        user.mobileAuthState = 2
        state.login(user)
    }
    post("uaa/login_password") {
        val a = state.accountByMobile(str("mobile"))
        if (a == null || a.password.isEmpty() || a.password != hashPassword(str("password")))
            throw ApiError(Codes.BAD_REQUEST, "手机号或密码错误")
        state.login(user(a.userId))
    }
    post("user/random_nickname") {
        val taken = state.users.values.map { it.nickname }.toSet()
        fun nick(nouns: List<String>) = generateSequence {
            state.nickParts.getOrElse(0) { listOf("") }.random() + nouns.ifEmpty { listOf("用户") }.random()
        }.take(20).firstOrNull { it !in taken } ?: ("用户" + (1000..9999).random())
        mapOf("manNick" to nick(state.nickParts.getOrElse(1) { emptyList() }),
            "womanNick" to nick(state.nickParts.getOrElse(2) { emptyList() }))
    }
    post("user/complete_info") {
        // Called before the app stores the login, so the user may come by userId while the profile is still open.
        val user = state.userByToken(header("token"))
            ?: state.users[long("userId")]?.takeIf { it.gender == 0 } ?: throw ApiError(Codes.UNAUTH, "请先登录")
        if (user.gender != 0) throw ApiError(Codes.BAD_REQUEST, "资料已完善")
        val gender = int("gender"); val nickname = str("nickname").trim()
        if (gender !in 1..2 || nickname.isEmpty() || nickname.length > 16) throw ApiError(Codes.BAD_REQUEST, "请填写昵称和性别")
        val birth = runCatching { SimpleDateFormat("yyyy-MM-dd").apply { isLenient = false }.parse(str("birthday")) }.getOrNull()
            ?: throw ApiError(Codes.BAD_REQUEST, "生日格式错误")
        val now = Calendar.getInstance(); val b = Calendar.getInstance().apply { time = birth }
        val age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR) - if (now.get(Calendar.MONTH) * 32 + now.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.MONTH) * 32 + b.get(Calendar.DAY_OF_MONTH)) 1 else 0
        if (age !in 18..60) throw ApiError(Codes.BAD_REQUEST, "年龄需在18到60岁之间")
        if (str("inviteCode").isNotBlank()) bindInvite(user, str("inviteCode").trim())
        user.apply {
            this.gender = gender; this.nickname = nickname; this.age = age; avatar = str("avatar")
            needRealAvatarAuth = gender == 2; needUploadRealAvatar = gender == 2
        }
        state.account(user.userId).birthday = str("birthday")
        if (state.tokens[user.token] != user.userId) state.login(user)
        user
    }
    post("user/register_submit_real_avatar") {
        if (str("cosUrl").isBlank()) throw ApiError(Codes.BAD_REQUEST, "请上传真人头像")
        me.realAvatarAuthState = 1; me.hasRealAvatar = true // in review until the auth area decides
        true
    }

    post("user/app_config") {
        val c = state.config
        mapOf("inReview" to false, "customerService" to c.customerService, "customerServiceDesc" to c.customerServiceDesc,
            "domain" to emptyList<Any>(), "domainSwitchWay" to 0, "activityType" to c.activities.firstOrNull().orEmpty())
    }
    post("user/enter_app") {
        val a = account; a.launches++; a.lastActive = System.currentTimeMillis()
        URLDecoder.decode(header("city"), "UTF-8").takeIf { it.isNotBlank() }?.let { me.city = it }
        mapOf("hbReportInterval" to state.config.hbReportInterval, "rechargeFlag" to a.recharged, "showMatchmaker" to a.showMatchmaker,
            "videoUploadSwitch" to state.config.videoUploadSwitch,
            "preventDisturbanceStatus" to me.videoCallNotDisturb, "hd" to emptyMap<String, Any>(), "cityByIp" to me.city,
            "quickReplyVOList" to state.quickReplies.filter { it.userId == me.userId && it.type == 0 }.map { it.text })
    }
    post("user/heartbeat") { account.apply { lastActive = System.currentTimeMillis(); background = false }; true }
    post("user/back_run") { account.background = true; true }
    post("wallet/golds_balance") {
        val a = account
        mapOf("totalAmount" to a.goldsAmount + a.goldsFreeAmount, "goldsAmount" to a.goldsAmount, "goldsFreeAmount" to a.goldsFreeAmount)
    }
    post("user/homeMe/bind_invite") { bindInvite(me, str("inviteCode").trim()); true }
    post("user/activity_remind") {
        mapOf("activityRemind" to state.config.activities.any { it !in account.seenActivities },
            "taskRemind" to (State.today() !in account.signDays))
    }
    post("user/info/get_index") {
        val greeted = state.greetings.filter { it.from == me.userId }
        val candidates = state.users.values.filter {
            it.gender != 0 && it.gender != me.gender && !state.blocked(me.userId, it.userId) && greeted.none { g -> g.to == it.userId }
        }
        val today = State.today()
        mapOf("status" to candidates.isNotEmpty(),
            "fateRecommPopStatus" to (candidates.isNotEmpty() && greeted.none { State.day(it.time) == today }),
            "tabInfo" to mapOf("iconUrl" to candidates.firstOrNull()?.avatar.orEmpty(), "title" to "缘分推荐",
                "desc" to "${candidates.size}位新朋友", "price" to state.config.accostPrice, "matchIng" to (me.userId in state.matching)))
    }
}
