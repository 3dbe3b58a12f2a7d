/*
 * Holds the signed-in user's credentials, profile, coin balances and UI flags in one process-wide
 * object whose delegated fields are stored in the MMKV store "userInfo", with the given defaults.
 * loginSuccess stores the credentials and then calls saveInfo to copy the profile from a
 * UserBasic. saveInfo and changeGold post SharedFlowBus events after writing, so listeners can
 * read the new values from here. clear resets the session on logout, and isAutoLogin reports
 * whether both credentials are present.
 */
package com.obreren.common.data

import com.obreren.common.data.entity.UserBasic
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.mvi.tools.mmkv.MMKVOwner
import com.obreren.mvi.tools.mmkv.mmkvBool
import com.obreren.mvi.tools.mmkv.mmkvFloat
import com.obreren.mvi.tools.mmkv.mmkvLong
import com.obreren.mvi.tools.mmkv.mmkvString
import com.tencent.mmkv.MMKV

object MMKVUser : MMKVOwner {
    /**
     * MULTI_PROCESS_MODE lets other processes of the app open the same "userInfo" store, so a
     * write in one process can be seen from another.
     */
    override val kv: MMKV = MMKV.mmkvWithID("userInfo", MMKV.MULTI_PROCESS_MODE)

    var token by mmkvString("")  // 用户token
    var imSign by mmkvString("") // IM登录凭证
    var userId by mmkvLong(0)    // 用户Id
    var avatar by mmkvString("") // 头像URL

    var nickname by mmkvString("") // 昵称
    var introduction by mmkvString("") // 个人简介
    var age by mmkvLong(18)        // 年龄
    var gender by mmkvLong(Gender.Man.type) // 性别
    /**
     * The setter is private, so only changeGold and clear can write the balance, and changeGold
     * posts AccountChange each time it does.
     */
    var rechargeGoldNum by mmkvLong() // 充值金币数
        private set
    var freeGoldNum by mmkvLong() // 免费金币
        private set

    var integral by mmkvFloat(0f) // 禮券數量

    var realAvatarAuthState by mmkvLong(AuthState.None.state)
    var realNameAuthState by mmkvLong(AuthState.None.state)
    var mobileAuthState by mmkvLong(AuthState.None.state)
    var memberLevel by mmkvLong(0)
    var videoCount by mmkvLong(0)
    var voiceCount by mmkvLong(0)
    var vipExpireTime by mmkvString("")
    var follow by mmkvLong(0)
    var fans by mmkvLong(0)
    var friends by mmkvLong(0)
    var visitRecordCnt by mmkvLong(0)
    var todayLoginLauncher by mmkvLong(0)//记录今天是否第一次登录
    var disablePersonalization by mmkvBool(false)//关闭个人化推荐
    var bindInvite by mmkvBool(false)//绑定邀请码按钮提示  false->是可以填写邀请码的
    var bindInviteCode by mmkvString("")//输入的绑定邀请码
    /**
     * Only saveInfo and clear can write this, from the server's UserBasic or on logout.
     */
    var tomorrowReceive by mmkvBool(false)//延缓收看按钮提示  true设置过延缓收看  false没设置过
        private set
    var freeVideo by mmkvBool(false)//免费体验按钮提示  false->是可以体验的 true->用过了
    var showNewUserCharge by mmkvBool(false) //新人专享充值包 是否显示
    var videoCallNotDisturb by mmkvBool(false)//视频通话免打扰 true打开 false关闭
    var hasRealAvatar by mmkvBool(false)
    var isTeenageMode by mmkvBool(false)//青少年模式
    /**
     * Unlike the delegated fields, this and reportBackRun are plain fields held in memory only, so
     * they start as false in each new process.
     */
    var isVideoCalled = false//视频通话被呼叫
    var reportBackRun = false//退到后台
    var rechargeFlag by mmkvBool(false) //准备充值
    var preventDisturbanceStatus by mmkvBool(false) //防打扰 设置状态
    var preventDisturbanceSwitch by mmkvBool(false) //防打扰 总开关
    var showMatchmaker by mmkvBool(false) //是否定向推荐某人，刷新匹配，重置false
    var priceSettingDisplay by mmkvBool(false) //女生设置价格
    var intimacyGuidance by mmkvBool(false) //亲密度指引
    var isGuest by mmkvBool(true)  // 判断是否是游客登录 默认真
    var longitude by mmkvString("")
    var latitude by mmkvString("")   //经纬度记录
    var city by mmkvString("")
    var refreshFilter by mmkvBool(false)  //刷新匹配，重置false
    var signTime by mmkvLong(0)  //用户签到时间
    var sinInDays by mmkvLong(0)  //用户连续签到天数
    var blindStatus by mmkvLong(0)//是否已这个点击过每日聊天室的匹配功能
    var isNeedAntiFraudRemind by mmkvBool(true)//是否需要开启防骗提醒弹窗
    var isNeedHeartbeatMatchRule by mmkvBool(true)  //是否需要开启心跳匹配规则说明弹窗
    var isFirstLogin by mmkvBool(false)
    var intimacyVal by mmkvString("") // 亲密度信息
    var logList by mmkvString("") // 登录设备日志
    /**
     * 用户是否自动登录
     */
    fun isAutoLogin() =
        token.isNotEmpty() && imSign.isNotEmpty()

    /**
     * The getter is renamed because a property named isAutoLogin would get the same JVM getter
     * name as the isAutoLogin() function.
     */
    val isAutoLogin: Boolean
        @JvmName("autoLogin") get() = isAutoLogin()
    /**
     * Delegating to this::isGuest makes guest read and write the same stored value; the accessors
     * are renamed because isGuest's setter already uses the JVM name setGuest, and the three
     * aliases below rename theirs for the same reason.
     */
    var guest by this::isGuest
        @JvmName("guestAlias") get
        @JvmName("guestAlias") set
    var firstLogin by this::isFirstLogin
        @JvmName("firstLoginAlias") get
        @JvmName("firstLoginAlias") set
    var teenageMode by this::isTeenageMode
        @JvmName("teenageModeAlias") get
        @JvmName("teenageModeAlias") set
    var videoCalled by this::isVideoCalled
        @JvmName("videoCalledAlias") get
        @JvmName("videoCalledAlias") set

    /** 金币总数（充值 + 免费） */
    fun getUserCoin() = rechargeGoldNum + freeGoldNum


    /**
     * Credentials and gender are written before saveInfo, so they are already stored when saveInfo
     * posts its event, and isAutoLogin turns true once token and imSign are both non-empty.
     */
    fun loginSuccess(basic: UserBasic) {
        this.token = basic.token
        this.imSign = basic.imSign
        this.userId = basic.userId
        this.gender = basic.gender.toLong()
        saveInfo(basic)
    }

    /**
     * Copies the profile, converting Int fields to Long, but leaves token, imSign, userId and
     * gender unchanged. It then posts a default NewUserRechargePackageChanged tag together with
     * one whose isShow is showNewUserCharge.
     */
    fun saveInfo(basic: UserBasic) {
        this.avatar = basic.avatar
        this.nickname = basic.nickname
        this.introduction = basic.introduction
        this.age = basic.age.toLong()
        this.realAvatarAuthState = basic.realAvatarAuthState.toLong()
        this.realNameAuthState = basic.realNameAuthState.toLong()
        this.mobileAuthState = basic.mobileAuthState.toLong()
        this.follow = basic.follow.toLong()
        this.fans = basic.fans.toLong()
        this.friends = basic.friends.toLong()
        this.visitRecordCnt = basic.visitRecordCnt
        this.longitude = basic.longitude
        this.latitude = basic.latitude
        this.city = basic.city
        disablePersonalization = basic.disablePersonalization
        this.bindInvite = basic.bindInvite
        this.tomorrowReceive = basic.tomorrowReceive
        this.freeVideo = basic.freeVideo
        this.bindInviteCode = basic.bindInviteCode
        this.showNewUserCharge = basic.showNewUserCharge
        this.videoCallNotDisturb = basic.videoCallNotDisturb
        this.hasRealAvatar = basic.hasRealAvatar
        this.memberLevel = basic.member.toLong()
        this.vipExpireTime = basic.vipCreated
        this.priceSettingDisplay = basic.priceSettingDisplay
        this.videoCount = basic.videoCount.toLong()
        this.voiceCount = basic.voiceCount.toLong()
        SharedFlowBus.post(
            FlowBusTag.NewUserRechargePackageChanged(),
            FlowBusTag.NewUserRechargePackageChanged(isShow = basic.showNewUserCharge)
        )
    }

    /**
     * Updates only these seven profile fields and posts no event, unlike the UserBasic overload.
     */
    fun saveInfo(
        avatar: String,
        nickname: String,
        introduction: String,
        age: Int,
        realAvatarAuthState: Int,
        realNameAuthState: Int,
        mobileAuthState: Int
    ) {
        this.avatar = avatar
        this.nickname = nickname
        this.introduction = introduction
        this.age = age.toLong()
        this.realAvatarAuthState = realAvatarAuthState.toLong()
        this.realNameAuthState = realNameAuthState.toLong()
        this.mobileAuthState = mobileAuthState.toLong()

    }

    /**
     * Both balances are replaced rather than added to; with 120 recharge and 30 free, getUserCoin
     * then returns 150.
     */
    fun changeGold(rechargeGoldNum: Long, freeGoldNum: Long) {
        this.rechargeGoldNum = rechargeGoldNum
        this.freeGoldNum = freeGoldNum
        SharedFlowBus.post(
            FlowBusTag.AccountChange(),
            FlowBusTag.AccountChange(rechargeGoldNum, freeGoldNum)
        )
    }

    /**
     * Emptying token and imSign makes isAutoLogin false. Fields such as introduction, memberLevel,
     * vipExpireTime, isGuest and the anti-disturbance flags keep their stored values.
     */
    fun clear() {
        token = ""
        imSign = ""
        userId = 0
        gender = 0
        avatar = ""
        nickname = ""
        age = 18
        rechargeGoldNum = 0
        freeGoldNum = 0
        realAvatarAuthState = AuthState.None.state.toLong()
        realNameAuthState = AuthState.None.state.toLong()
        mobileAuthState = AuthState.None.state.toLong()
        follow = 0
        fans = 0
        friends = 0
        visitRecordCnt = 0
        city = ""
        refreshFilter = false
        longitude = ""
        latitude = ""
        signTime = 0
        blindStatus = 0
        sinInDays = 0
        todayLoginLauncher = 0
        disablePersonalization = true
        bindInvite = false
        tomorrowReceive = false
        isNeedAntiFraudRemind = true
        freeVideo = false
        integral = 0f
        bindInviteCode = ""
        showNewUserCharge = false
        videoCallNotDisturb = false
        isNeedHeartbeatMatchRule = false
        hasRealAvatar = false
        isTeenageMode = false
        isVideoCalled = false
        reportBackRun = false
        intimacyVal = ""
        logList = ""
    }


    /**
     * Only the coordinates change; city keeps its last saved value.
     */
    fun changeLocation(longitude: String, latitude: String) {
        this.longitude = longitude
        this.latitude = latitude
    }

    /**
     * A plain in-memory flag that clear does not reset.
     */
    var liveC2CCallRoomActivity = false
}
