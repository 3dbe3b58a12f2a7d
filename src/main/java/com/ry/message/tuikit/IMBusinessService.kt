/*
 * Bootstraps the IM layer at app start and turns incoming IM traffic into app behavior. init fills
 * a registry that maps business IDs to message bean classes, subscribes to TUICore events, adds a
 * V2TIM message listener, hooks activity lifecycle callbacks and sets offline-push constants.
 * Ordinary chat messages can trigger a ring and a floating banner. Messages from silent-notice
 * conversations are instead parsed as business messages and dispatched to global dialogs, MMKVUser
 * fields, SharedFlowBus posts, CallEngine actions or LiveEventManager events. Resuming any
 * activity re-logs into IM when needed, and timed-out conversations are handed to a JobScheduler
 * job.
 */
package com.ry.message.tuikit

import android.app.Activity
import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils
import com.obreren.common.anim.SVGAParserUtils
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.logout
import com.obreren.common.tools.KLog
import com.obreren.common.tools.L
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import com.obreren.mvi.global.dialog.ShowPriority
import com.obreren.mvi.tools.logD
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ry.live.CallEngine
import com.ry.live.LiveEventManager
import com.ry.live.base.C2CCallRoomInfo
import com.ry.live.base.LiveUser
import com.ry.live.base.RoomType
import com.ry.live.tools.LiveTools
import com.ry.message.TimeoutConversationManager
import com.ry.message.TimeoutConversationProcessJobService
import com.ry.message.tuikit.business.BusinessMessageParser
import com.ry.message.tuikit.business.bean.AccountChangeMessageBean
import com.ry.message.tuikit.business.bean.BroadcastPromptMessageBean
import com.ry.message.tuikit.business.bean.CallCloseStreamMessageBean
import com.ry.message.tuikit.business.bean.CallLoveAssistMessageBean
import com.ry.message.tuikit.business.bean.CallMatchSnatchMessageBean
import com.ry.message.tuikit.business.bean.CallMatchingMessageBean
import com.ry.message.tuikit.business.bean.CallRechargeRemindMessageBean
import com.ry.message.tuikit.business.bean.CallSurplusDurationMessageBean
import com.ry.message.tuikit.business.bean.CallViolationRemindMessageBean
import com.ry.message.tuikit.business.bean.CommonTipsMessageBean
import com.ry.message.tuikit.business.bean.DailySignMessageBean
import com.ry.message.tuikit.business.bean.ExperienceCardMessageBean
import com.ry.message.tuikit.business.bean.HeartbeatMatchChangeMessageBean
import com.ry.message.tuikit.business.bean.HeartbeatMatchTaskMessageBean
import com.ry.message.tuikit.business.bean.InfoChangeMessageBean
import com.ry.message.tuikit.business.bean.NewUserRechargeMessageBean
import com.ry.message.tuikit.business.bean.QuickAccostMessageBean
import com.ry.message.tuikit.business.bean.RTCMatchInterruptMessageBean
import com.ry.message.tuikit.business.bean.RTCTipsMessageBean
import com.ry.message.tuikit.business.bean.RecentFriendsMessageBean
import com.ry.message.tuikit.business.bean.RechargeSuccessMessageBean
import com.ry.message.tuikit.business.bean.RedPacketMessageBean
import com.ry.message.tuikit.business.bean.SignalingCallMessageBean
import com.ry.message.tuikit.business.bean.SpeedMatchingGuideMessageBean
import com.ry.message.tuikit.business.bean.TaskReceiveRemindMessageBean
import com.ry.message.tuikit.business.bean.UserRecallMessageBean
import com.ry.message.tuikit.business.bean.V2RedPacketMessageBean
import com.ry.message.tuikit.business.bean.VersionUpdateMessageBean
import com.ry.message.tuikit.business.bean.WarningRemindMessageBean
import com.ry.message.tuikit.component.floatview.FloatViewManager
import com.ry.message.tuikit.utils.MessageRingTools
import com.ry.message.tuikit.utils.MessageRouteTools
import com.ry.message.tuikit.utils.TUIUtils
import com.ry.message.ui.dialog.GlobalDialogTools
import com.ry.message.ui.dialog.MatchAskPopup
import com.ry.message.ui.dialog.RTCAskPopup
import com.ry.umeng.UMengHelper
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.tuiofflinepush.PrivateConstants
import com.tencent.qcloud.tuicore.ServiceInitializer
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.MessageTypingBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuiconversation.bean.TimeoutConversation
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import java.util.concurrent.TimeUnit

/**
 * Acts as both the TUICore service initializer and the receiver for every TUICore event registered
 * in initEvent; onNotifyEvent is the single entry point for those events.
 */
class IMBusinessService : ServiceInitializer(), ITUINotification {

    /**
     * Fully qualified class name, used only as the tag for IM login log lines; the companion TAG
     * holds the simple name instead.
     */
    private val logTag: String = IMBusinessService::class.java.name
    /**
     * Registry from a business ID string to the TUIMessageBean subclass for that business message,
     * filled once by initMessageType and read through getMessageBeanClass.
     */
    private val customBusinessMessageMap = HashMap<String, Class<out TUIMessageBean>>()

    companion object {
        // Set as the first step of init, so getInstance throws
        // UninitializedPropertyAccessException if it is called before init has run; a second init
        // would replace it.
        private lateinit var instance: IMBusinessService
        val TAG = IMBusinessService::class.java.simpleName

        fun getInstance(): IMBusinessService {
            return instance
        }
    }

    /**
     * The message-type registry is filled before the V2TIM listener and TUICore events are
     * registered, so lookups are ready before any message or event can arrive. The global dialog
     * callback must be set before activities start attaching windows in onActivityResumed.
     */
    override fun init(context: Context) {
        instance = this
        initMessageType()  //初始化自定义消息
        initEvent()  // 初始化事件监听事件
        initIMListener()  //初始化事件监听事件
        initIMLogin()  //初始化IM登录事件
        initOfflinePush()

        // Queued global dialogs are shown by GlobalDialogTools on the attached activity.
        GlobalDialogManager.instance.setGlobalDialogCallback(GlobalDialogTools::showGlobalDialog)

        // Ringtone and floating-view helpers get the application context rather than the caller's
        // context; FloatViewManager additionally needs it cast to Application, so a
        // non-Application context from applicationContext would fail here.
        MessageRingTools.getInstance().init(context.applicationContext)
        FloatViewManager.getInstance().init(context.applicationContext as Application)

        SVGAParserUtils.getInstance().init(context)
    }

    /**
     * Each registration pairs a key with one sub key and routes it to onNotifyEvent; sub keys not
     * registered here never reach this class, even under a registered key.
     */
    private fun initEvent() {
        TUICore.registerEvent("eventConnectionStateChanged", "eventSubKeyConnecting", this)
        TUICore.registerEvent("eventConnectionStateChanged", "eventSubKeyConnectSuccess", this)
        TUICore.registerEvent("eventConnectionStateChanged", "eventSubKeyConnectFailed", this)
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", this)
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserSigExpired", this)
        TUICore.registerEvent("eventBanner", "bannerClick", this)
        TUICore.registerEvent("offlinePushNotifyEvent", "notifyNotificationEvent", this)
        TUICore.registerEvent("eventKeyConversationEvent", "eventSubKeyConversationTimeout", this)
    }

    /**
     * Registers 29 business IDs. Each ID is stored once in a HashMap, so registering the same ID
     * again would replace the earlier bean class.
     */
    private fun initMessageType() {
        addCustomMessageType("rtc_match_interrupt", RTCMatchInterruptMessageBean::class.java)
        addCustomMessageType("account_change", AccountChangeMessageBean::class.java)
        addCustomMessageType("info_change", InfoChangeMessageBean::class.java)
        addCustomMessageType("version_update_check", VersionUpdateMessageBean::class.java)
        addCustomMessageType("sign_in", DailySignMessageBean::class.java)
        addCustomMessageType("signaling_call", SignalingCallMessageBean::class.java)
        addCustomMessageType("call_recharge_remind", CallRechargeRemindMessageBean::class.java)
        addCustomMessageType("call_close_stream", CallCloseStreamMessageBean::class.java)
        addCustomMessageType("warning_remind", WarningRemindMessageBean::class.java)
        addCustomMessageType("call_violation_remind", CallViolationRemindMessageBean::class.java)
        addCustomMessageType("red_package", RedPacketMessageBean::class.java)
        addCustomMessageType("new_user_recharge", NewUserRechargeMessageBean::class.java)
        addCustomMessageType("experience_card", ExperienceCardMessageBean::class.java)
        addCustomMessageType("rtc_match_success", CallMatchingMessageBean::class.java)
        addCustomMessageType("index_tips", BroadcastPromptMessageBean::class.java)
        addCustomMessageType("rtc_match", CallMatchSnatchMessageBean::class.java)
        addCustomMessageType("recharge_success_tips", RechargeSuccessMessageBean::class.java)
        addCustomMessageType("v2_red_package", V2RedPacketMessageBean::class.java)
        addCustomMessageType("speed_matching_guide_dialog", SpeedMatchingGuideMessageBean::class.java)
        addCustomMessageType("common_tips", CommonTipsMessageBean::class.java)
        addCustomMessageType("quick_chat_up", QuickAccostMessageBean::class.java)
        addCustomMessageType("call_surplus_duration", CallSurplusDurationMessageBean::class.java)
        addCustomMessageType("call_love_assist_dialog", CallLoveAssistMessageBean::class.java)
        addCustomMessageType("recent_friends", RecentFriendsMessageBean::class.java)
        addCustomMessageType("user_recall", UserRecallMessageBean::class.java)
        addCustomMessageType("task_receive_remind", TaskReceiveRemindMessageBean::class.java)
        addCustomMessageType("heartbeat_match_change", HeartbeatMatchChangeMessageBean::class.java)
        addCustomMessageType("heartbeat_match_task", HeartbeatMatchTaskMessageBean::class.java)
        addCustomMessageType("rtc_tips", RTCTipsMessageBean::class.java)
    }

    /**
     * Despite its name, this only hooks activity lifecycle callbacks: every resume re-checks the
     * IM login and moves the global dialog host to the resumed activity, and every pause detaches
     * it.
     */
    private fun initIMLogin() {
        val observer = object : FragmentManager.FragmentLifecycleCallbacks() {}
        (context as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is FragmentActivity) {
                    // The true flag makes the callbacks also cover nested child fragments of this
                    // activity's fragment manager.
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(observer, true)
                }
            }

            override fun onActivityStarted(activity: Activity) {
            }

            // Resuming any activity, not only the first one, runs the login check, so each return
            // to the foreground gives a logged-out session another login attempt.
            override fun onActivityResumed(activity: Activity) {
                // 回到前台时检查IM登录状态
                checkIMLoginState()
                // Queued global dialogs show on the activity in front.
                GlobalDialogManager.instance.attachToWindow(activity)
            }

            // Detaching on pause and attaching on the next resume keeps queued global dialogs
            // bound only to the activity currently in front.
            override fun onActivityPaused(activity: Activity) {
                GlobalDialogManager.instance.detachToWindow(activity)
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    /**
     * Filter order matters. Silent-notice conversations are handled as business messages before
     * the self, exclusion and teenage-mode checks, so those checks never block them. Only the
     * remaining peer chat messages can ring and show a banner, and only while the app is in the
     * foreground and the message is less than 300 seconds old. For example, a message stamped 1000
     * s still rings at 1250 s (250 < 300) but stays silent at 1300 s.
     */
    private fun initIMListener() {
        V2TIMManager.getMessageManager()
                .addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
                    // 收到新消息时触发
                    override fun onRecvNewMessage(msg: V2TIMMessage) {
                        // Messages with no userID are dropped before any other check.
                        if (TextUtils.isEmpty(msg.userID)) {
                            return
                        }
                        if (ConversationUtils.isSilentNotice(msg.userID)) {
                            // Business messages from silent-notice conversations are dispatched
                            // here and then end processing, so they never ring or show a chat
                            // banner.
                            notifyBusinessEvent(msg)
                            return
                        }
                        //自己发送的消息不通知
                        if (msg.isSelf) {
                            // Messages sent by the current user never produce a notification.
                            return
                        }
                        //需要屏蔽的不在消息通知
                        if (msg.isExcludedFromLastMessage || msg.isExcludedFromUnreadCount) {
                            // Messages excluded from either the last-message preview or the unread
                            // count are treated as not worth notifying.
                            return
                        }
                        //青少年模式不显示消息通知
                        if (MMKVUser.isTeenageMode) {
                            return
                        }
                        // Messages that ChatMessageParser cannot turn into a bean produce no
                        // notification.
                        val messageBean = ChatMessageParser.parseMessage(msg) ?: return
                        // Typing-status signals arrive as messages too and are ignored, so typing
                        // indicators do not ring.
                        if (messageBean is MessageTypingBean) {
                            return
                        }
                        //App在前台运行,且消息产生时没有超过5分钟时才做语音通知
                        if (LiveTools.isAppRunningForeground(getAppContext())
                                && (System.currentTimeMillis() / 1000 - msg.timestamp) < 5 * 60) {
                            //播放消息通知声音
                            MessageRingTools.getInstance().play()

                            //消息通知Banner
                            FloatViewManager.getInstance().showFloat("message_notification", messageBean)
                        }
                    }
                })
    }

    /**
     * Dispatches on the key first and then on the sub key; pairs that do not match a branch are
     * ignored.
     */
    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>?) {
        if (TextUtils.equals(key, "eventConnectionStateChanged")) {
            // Forwards the raw connection sub key (connecting, success or failed) as the payload,
            // so subscribers tell the three states apart by that string.
            SharedFlowBus.post(FlowBusTag.IMStateChanged, subKey)
        } else if (TextUtils.equals(key, "eventLoginStateChanged")) {
            // An expired signature and a kick-off are handled the same way: the app session is
            // logged out and the current call room, if any, is hung up.
            if (subKey == "eventSubKeyUserSigExpired") { // 票据过期
                logout()
                // With no active call room, hangup receives an empty room ID instead of null.
                CallEngine.getInstance().hangup(CallEngine.getInstance().callRoomInfo?.roomId ?: "")
            } else if (subKey == "eventSubKeyUserKickedOffline") {
                logout()
                CallEngine.getInstance().hangup(CallEngine.getInstance().callRoomInfo?.roomId ?: "")
            }
        } else if (key == "eventBanner") {
            if (subKey == "bannerClick") {
                // A banner click without parameters is ignored. Otherwise "type" must be an Int
                // and "link" a String.
                param ?: return
                val type = param["type"] as Int
                val url = param["link"] as String
                val extra = if (param["data"] == null) {
                    null
                } else {
                    // The optional "data" entry is passed on as native route extras and is
                    // expected to be a String-to-String HashMap.
                    param["data"] as HashMap<String, String>
                }
                // Type 1 opens a native screen with the link and extras; every other type opens
                // the link as a web page, and the extras are not used.
                if (type == 1) {
                    MessageRouteTools.pushNativeAct(url, extra)
                } else {
                    MessageRouteTools.pushWebAct(url)
                }
            }
        } else if (key == "offlinePushNotifyEvent") {
            if (subKey == "notifyNotificationEvent") {
                param ?: return
                // The push extension string is handed to TUIUtils with false as its second
                // argument.
                val ext = param["ext"] as String
                TUIUtils.handleOfflinePush(ext, false)
            }
        } else if (key == "eventKeyConversationEvent" && subKey == "eventSubKeyConversationTimeout") {
            param ?: return
            // The event parameters are expected to carry the list of timed-out conversations under
            // "timeoutConversation".
            val timeoutConversationList = param["timeoutConversation"] as List<TimeoutConversation>
            onProcessTimeoutConversations(timeoutConversationList)
        }
    }

    /**
     * Adds or replaces the bean class for one business ID; only initMessageType calls it.
     */
    private fun addCustomMessageType(businessId: String, beanClass: Class<out TUIMessageBean>) {
        customBusinessMessageMap[businessId] = beanClass
    }

    /**
     * Returns null for any business ID that initMessageType did not register.
     */
    fun getMessageBeanClass(businessId: String): Class<out TUIMessageBean>? {
        return customBusinessMessageMap[businessId]
    }

    /**
     * Only logs in again when auto-login is enabled and the SDK reports a fully logged-out state.
     * The logging-in and logged-in states are left alone, so repeated resumes do not start
     * parallel logins.
     */
    internal fun checkIMLoginState() {
        if (MMKVUser.isAutoLogin) {
            val status = V2TIMManager.getInstance().loginStatus
            // Any status other than logout, including a login still in progress, skips the login
            // attempt.
            if (status == V2TIMManager.V2TIM_STATUS_LOGOUT) {
                loginIM(MMKVUser.imSign)
            }
        }

    }

    /**
     * The nickname, avatar and gender from MMKVUser are pushed into TUIConfig before the login
     * call, so the profile is already set when login completes. The user ID from MMKVUser and the
     * stored signature serve as the credentials.
     */
    private fun loginIM(userSign: String) {
        TUIConfig.setSelfNickName(MMKVUser.nickname)
        TUIConfig.setSelfFaceUrl(MMKVUser.avatar)
        TUIConfig.setGender(MMKVUser.gender.toInt())
        // SDKAppID（正式 / 测试）
        TUILogin.login(getAppContext(), if (MMKVDevice.isRelease()) 0 else 0, MMKVUser.userId.toString(), userSign, object : TUICallback() {
            // On success the sign-in is reported to UMeng as an auto login for this user ID, then
            // the total unread count is requested.
            override fun onSuccess() {
                logD(logTag, "IM-Login: Success")
                UMengHelper.onProfileSignIn("autoLogin", MMKVUser.userId.toString())
                getTotalUnreadMessageCount()
            }

            // Every failure is logged with its code, but only the codes checked below end the
            // session. Any other failure leaves the app logged in, and the next activity resume
            // retries through checkIMLoginState.
            override fun onError(errorCode: Int, errorMessage: String) {
                logD(logTag, "IM-Login: Error$errorCode")
                // For these two error codes the analytics profile is signed off and the app
                // session is logged out.
                if (errorCode == 6206 || errorCode == 70001) {
                    UMengHelper.onProfileSignOff()
                    logout()
                }
            }
        })
    }

    private fun getTotalUnreadMessageCount() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long?) {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * Parses the message into a business bean and picks a handler by the bean's runtime type. Null
     * input, or a message the parser cannot map, is dropped silently; a bean type with no branch
     * below is parsed and logged but has no effect.
     */
    private fun notifyBusinessEvent(msg: V2TIMMessage?) {
        val businessMessageBean = BusinessMessageParser.parseMessage(msg) ?: return
        // Logs the whole parsed bean as JSON before dispatching it.
        KLog.e("message--->" + Gson().toJson(businessMessageBean))
        when (businessMessageBean) {
            is RTCTipsMessageBean -> {
                RTCAskPopup(getAppContext(),
                        businessMessageBean.tips,
                        {},
                        {}
                ).showPopupWindow()
            }
            is RTCMatchInterruptMessageBean -> {
                MatchAskPopup(getAppContext(),
                        {},
                        {}
                ).showPopupWindow()
            }
            is AccountChangeMessageBean -> {
                //账户余额变更
                MMKVUser.changeGold(businessMessageBean.gold, businessMessageBean.freeGold)
            }
            is InfoChangeMessageBean -> {
                //信息变更消息
                businessMessageBean.infoChangeMessage.nickname?.run {
                    // An empty or null nickname leaves the stored nickname unchanged.
                    if (!isNullOrEmpty()) {
                        MMKVUser.nickname = this
                    }
                }
                // A negative auth state means no update, so only values of 0 and above overwrite
                // the stored state. The same rule applies to the real-name state below.
                if (businessMessageBean.infoChangeMessage.realAvatarAuthState >= 0) {
                    MMKVUser.realAvatarAuthState = businessMessageBean.infoChangeMessage.realAvatarAuthState.toLong()
                }
                if (businessMessageBean.infoChangeMessage.realNameAuthState >= 0) {
                    MMKVUser.realNameAuthState = businessMessageBean.infoChangeMessage.realNameAuthState.toLong()
                }
                // Subscribers are notified once if either auth state changed. For example, avatar
                // 1 and name -1 stores only the avatar state but still posts AuthStateChange.
                if (businessMessageBean.infoChangeMessage.realAvatarAuthState >= 0 || businessMessageBean.infoChangeMessage.realNameAuthState >= 0) {
                    SharedFlowBus.post(FlowBusTag.AuthStateChange, true)
                }
                // Unlike the other fields, freeVideo has no guard: it is posted and stored on
                // every info-change message.
                SharedFlowBus.post(FlowBusTag.FreeVideoChange, businessMessageBean.infoChangeMessage.freeVideo)
                MMKVUser.freeVideo = businessMessageBean.infoChangeMessage.freeVideo

                // The message-card count is only broadcast when it is 0 or more and is not stored
                // in MMKVUser.
                if (businessMessageBean.infoChangeMessage.msgCardNum >= 0) {
                    //如果存在消息卡的情况,记录消息卡数量
                    SharedFlowBus.post(FlowBusTag.MsgCardChange, businessMessageBean.infoChangeMessage.msgCardNum)
                }
            }
            is VersionUpdateMessageBean -> {
                //App版本更新
                GlobalDialogManager.instance.showDialog(GlobalDialogType.Update, ShowPriority.High, businessMessageBean.updateMessage)
            }
            is DailySignMessageBean -> {
                //每日签到
                GlobalDialogManager.instance.showDialog(GlobalDialogType.SignBoard, ShowPriority.Medium, businessMessageBean.dailySignMessage)
            }
            is SignalingCallMessageBean -> {
                // Call invites, cancels and rejects are handled separately by action code in
                // handleCallingSignalingEvent.
                handleCallingSignalingEvent(businessMessageBean)
            }
            is CallRechargeRemindMessageBean -> {
                //充值提醒
                CallEngine.getInstance().updateCallRechargeRemind(businessMessageBean.content, businessMessageBean.timestamp)
            }
            is CallCloseStreamMessageBean -> {
                //关闭自己的流
                CallEngine.getInstance().mutePublishStream(businessMessageBean.roomId, businessMessageBean.callType)
            }
            is WarningRemindMessageBean -> {
                // Warning reminders use the high dialog priority, the same level as version
                // updates, new-user recharge, experience cards and user recall.
                GlobalDialogManager.instance.showDialog(GlobalDialogType.WarningRemind, ShowPriority.High, businessMessageBean.warningRemindMessage)
            }
            is CallViolationRemindMessageBean -> {
                //违规警告提示
                ViolationManager.instance.handleViolationWarning(businessMessageBean.warningRemindMessage)
            }
            is RedPacketMessageBean -> {
                //红包
                GlobalDialogManager.instance.showDialog(GlobalDialogType.RedPacket, ShowPriority.Normal, businessMessageBean.redPacketMessage)
            }
            is NewUserRechargeMessageBean -> {
                //新用户礼包
                if (businessMessageBean.rechargeMessage.isPayed()) {
                    //支付完成，不再显示
                    MMKVUser.showNewUserCharge = false
                    // Once the package is paid, the stored flag is cleared and subscribers are
                    // told to hide it. No dialog is shown on this path.
                    SharedFlowBus.post(FlowBusTag.NewUserRechargePackageChanged(), FlowBusTag.NewUserRechargePackageChanged(false))
                } else {
                    // While unpaid, every new-user recharge message queues the recharge dialog
                    // again at high priority.
                    GlobalDialogManager.instance.showDialog(GlobalDialogType.NewUserRecharge, ShowPriority.High, businessMessageBean.rechargeMessage)
                }
            }
            is ExperienceCardMessageBean -> {
                //体验卡
                GlobalDialogManager.instance.showDialog(GlobalDialogType.ExperienceCard, ShowPriority.High, businessMessageBean.experienceCardMessage)
            }
            is CallMatchingMessageBean -> {
                // Appends an entry for each match to a JSON string list in MMKVUser.logList. Any
                // read or parse failure is only logged, so the matching event below is still sent.
                try {
                    val logList = MMKVUser.logList
                    var list: ArrayList<String> = ArrayList()
                    // An empty stored log starts a fresh list instead of being parsed.
                    if (!TextUtils.isEmpty(logList)) {
                        list = Gson().fromJson(logList, object : TypeToken<ArrayList<String>>() {}.type)
                    }
                    // Each entry is the current time from L, then "->", then the match's business
                    // ID; the list only grows here.
                    list.add(L.getCurrentTimeHHmmss() + "->" + businessMessageBean.callMatchingMessage.businessID)
                    MMKVUser.logList = Gson().toJson(list)
                } catch (e: Exception) {
                    KLog.e(e.message)
                }
                //语音匹配处理
                val params = HashMap<String, Any>()
                // callType and userId are converted to strings before they are passed to the
                // calling event.
                params["callType"] = businessMessageBean.callMatchingMessage.callType.toString()
                params["userId"] = businessMessageBean.callMatchingMessage.userId.toString()
                LiveEventManager.getInstance().notifyEvent(
                        "eventCallingChanged",
                        "eventCallingMatching",
                        params
                )
            }
            is BroadcastPromptMessageBean -> {
                //消息通知Banner
                FloatViewManager.getInstance().showFloat("headline", businessMessageBean)
            }
            is CallMatchSnatchMessageBean -> {
                //来电抢接
                FloatViewManager.getInstance().showFloat("call_snatch", businessMessageBean)
            }
            is RechargeSuccessMessageBean -> {
                //充值成功引导弹窗
                GlobalDialogManager.instance.showDialog(GlobalDialogType.RechargeSuccess, ShowPriority.Normal, businessMessageBean.rechargeSuccessMessage)
            }
            is V2RedPacketMessageBean -> {
                //红包
                GlobalDialogManager.instance.showDialog(GlobalDialogType.V2RedPacket, ShowPriority.Normal, businessMessageBean.redPacketMessage)
            }
            is SpeedMatchingGuideMessageBean -> {
                //接单速配引导页面
                GlobalDialogManager.instance.showDialog(GlobalDialogType.SpeedMatchingGuide, ShowPriority.Normal, businessMessageBean.message)
            }
            is QuickAccostMessageBean -> {
                //快速搭讪
                GlobalDialogManager.instance.showDialog(GlobalDialogType.QuickAccost, ShowPriority.Normal, businessMessageBean.message)
            }
            is CommonTipsMessageBean -> {
                // Only tips of type 1 are forwarded into the call room; all other types are
                // dropped.
                if (businessMessageBean.message.type == 1) {
                    val params = HashMap<String, Any>()
                    params["content"] = businessMessageBean.message.content
                    LiveEventManager.getInstance().notifyEvent(
                            "eventCallingChanged",
                            "eventSubRoomTips",
                            params
                    )
                }
            }
            is CallSurplusDurationMessageBean -> {
                //通话剩余时长
                val params = HashMap<String, Any>()
                // The remaining call seconds are logged and passed to the call room unchanged.
                params["callSecond"] = businessMessageBean.message.callSecond
                KLog.e("message.message.callSecond=====>" + businessMessageBean.message.callSecond)
                LiveEventManager.getInstance().notifyEvent(
                        "eventCallingChanged",
                        "eventSubRoomSurplusDuration",
                        params
                )
            }
            is CallLoveAssistMessageBean -> {
                //通话爱心助力弹窗
                val params = HashMap<String, Any>()
                // All four assist-dialog fields are copied into the event parameters as they
                // arrive, for the call room to show.
                params["packagePic"] = businessMessageBean.message.packagePic
                params["titlePic"] = businessMessageBean.message.titlePic
                params["countdown"] = businessMessageBean.message.countdown
                params["isNeedRecharge"] = businessMessageBean.message.isNeedRecharge
                LiveEventManager.getInstance().notifyEvent(
                        "eventCallingChanged",
                        "eventSubRoomCallRechargeAssistDialog",
                        params
                )
            }
            is RecentFriendsMessageBean -> {
                // The session list from the message is wrapped in the tag's own payload type and
                // posted as the new recent-friends data.
                SharedFlowBus.post(FlowBusTag.RecentSessionChanged(), FlowBusTag.RecentSessionChanged(businessMessageBean.sessionList))
            }
            is UserRecallMessageBean -> {
                GlobalDialogManager.instance.showDialog(GlobalDialogType.UserRecall, ShowPriority.High, businessMessageBean.userRecallMessage)
            }
            is TaskReceiveRemindMessageBean -> {
                GlobalDialogManager.instance.showDialog(GlobalDialogType.TaskReceiveRemind, ShowPriority.Normal, businessMessageBean.taskReceiveRemindMessage)
            }
            is HeartbeatMatchChangeMessageBean -> {
                // Heartbeat match changes go to flow subscribers; no dialog is shown for them.
                SharedFlowBus.post(FlowBusTag.HeartbeatMatchChange(), FlowBusTag.HeartbeatMatchChange(businessMessageBean.heartbeatMatchChangeMessage))
            }
            is HeartbeatMatchTaskMessageBean -> {
                //心动任务
                GlobalDialogManager.instance.showDialog(GlobalDialogType.HeartbeatMatchTaskRemind, ShowPriority.Normal, businessMessageBean.taskMessage)
            }
        }
    }

    /**
     * Action 1 is an incoming call, 2 a cancel and 3 a reject, all keyed by roomId; any other
     * action value is ignored.
     */
    private fun handleCallingSignalingEvent(message: SignalingCallMessageBean) {
        when (message.action) {
            1 -> {
                //呼叫
                if (System.currentTimeMillis() / 1000 - message.messageTime >= 60) {
                    // Invites that are 60 seconds old or older are dropped. For example,
                    // messageTime 1000 is still accepted at 1059 s (59) but is dropped at 1060 s.
                    return
                }
                // Only a callType equal to the video-call value yields a video room; any other
                // value falls back to an audio call.
                val roomType = if (message.callType == RoomType.VIDEO_CALL.value) {
                    RoomType.VIDEO_CALL
                } else {
                    RoomType.AUDIO_CALL
                }
                // The room is built with the current user from MMKVUser as self and the caller
                // fields from the message as other. A null videoShow is replaced by an empty
                // string, and the message's expireTime goes to invite alongside the room.
                CallEngine.getInstance().invite(
                        C2CCallRoomInfo(
                                roomId = message.roomId,
                                ownerId = message.ownerId.toString(),
                                roomType = roomType,
                                self = LiveUser(MMKVUser.userId.toString(), MMKVUser.nickname, MMKVUser.avatar),
                                other = LiveUser(
                                        message.userId,
                                        message.nickname,
                                        message.avatar,
                                        realAvatarAuthState = message.realAvatarAuthState,
                                        realNameAuthState = message.realNameAuthState
                                ),
                                charge = message.charge,
                                token = message.token,
                                freeVideoSecond = message.freeVideoSecond,
                                insufficientBalance = message.insufficientBalance,
                                freeCall = message.freeCall,
                                videoShow = message.videoShow ?: "",
                                hbReportEnable = message.hbReportEnable,
                                hbReportInterval = message.hbReportInterval,
                                hbReportFailLimit = message.hbReportFailLimit,
                                albums = message.albums,
                                hasFreeCall = message.hasFreeCall,
                                sceneType = message.sceneType
                        ),
                        message.expireTime
                )
                // 来电时关闭美颜设置页面
                ActivityUtils.finishActivity(Class.forName("com.ry.message.ui.activity.FUBeautySettingActivity") as Class<Activity>)
                //打开通话界面
                if (LiveTools.isAppRunningForeground(getAppContext())) {
                    // In the foreground the call screen opens at once; otherwise the call is
                    // offered through CallEngine's float window.
                    RouterTools.Message.startC2CCallRoomActivity(getAppContext())
                } else {
                    //APP不在前台的话，通过悬浮窗接听
                    CallEngine.getInstance().enableFloatWindow(true)
                }
            }
            // A cancel from the caller and a reject both act only on the message's roomId.
            2 -> {
                //取消
                CallEngine.getInstance().cancelCall(message.roomId)
            }
            3 -> {
                //拒绝
                CallEngine.getInstance().reject(message.roomId)
            }
        }
    }

    /**
     * Assigns the per-vendor offline push credentials and business IDs into PrivateConstants. It
     * runs on every init, before any activity resumes.
     */
    private fun initOfflinePush() {
        //xiaomi
        PrivateConstants.xiaomiPushAppId = "YOUR_XIAOMI_PUSH_APP_ID"
        PrivateConstants.xiaomiPushAppKey = "YOUR_XIAOMI_PUSH_APP_KEY"
        PrivateConstants.xiaomiPushBussinessId = 43472L

        //huawei
        PrivateConstants.huaweiPushBussinessId = 43312L

        //vivo
        PrivateConstants.vivoPushBussinessId = 43310L

        //oppo
        PrivateConstants.oppoPushAppKey = "YOUR_OPPO_PUSH_APP_KEY"
        PrivateConstants.oppoPushAppSecret = "YOUR_OPPO_PUSH_APP_SECRET"
        PrivateConstants.oppoPushBussinessId = 43325L

        //meizu
        PrivateConstants.meizuPushAppId = "YOUR_MEIZU_PUSH_APP_ID"
        PrivateConstants.meizuPushAppKey = "YOUR_MEIZU_PUSH_APP_KEY"
        PrivateConstants.meizuPushBussinessId = 29552L

        //honor
        PrivateConstants.honorPushBussinessId = 43686L
    }

    /**
     * New timeouts are always added to the manager first, so timeouts that arrive while a run is
     * in progress are still queued. Only when no run is in progress is the job with ID 1000
     * cancelled and scheduled again, so repeated events keep a single pending job.
     */
    private fun onProcessTimeoutConversations(timeoutConversationList: List<TimeoutConversation>) {
        TimeoutConversationManager.getInstance().addTimeoutConversations(timeoutConversationList)
        // A run that is already in progress is expected to handle the newly added conversations,
        // so no new job is scheduled.
        if (TimeoutConversationManager.getInstance().isProcessing) {
            return
        }
        var jobScheduler: JobScheduler? = null
        // API 23 and later use the typed system-service lookup, while older versions look the
        // service up by name and cast it.
        jobScheduler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getAppContext().getSystemService(JobScheduler::class.java)
        } else {
            getAppContext().getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        }
        // Cancelling the same job ID before scheduling replaces any pending job instead of adding
        // a second one.
        jobScheduler.cancel(1000)
        val serviceComponent = ComponentName(getAppContext(), TimeoutConversationProcessJobService::class.java)
        // The job needs only some network connection, starts with a 10-minute backoff after a
        // failure, and runs within 10000 ms even if its constraints are not met by then.
        jobScheduler.schedule(JobInfo.Builder(1000, serviceComponent)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setBackoffCriteria(TimeUnit.MINUTES.toMillis(10), 0)
                .setOverrideDeadline(10000)
                .build())
    }

}
