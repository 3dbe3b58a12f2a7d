/*
 * Hosts the one-to-one call screen: it attaches the shared call view from CallEngine, refreshes
 * the other user's profile, and layers gifts, recharge prompts, assist popups and violation
 * warnings on top of it. Requests go to CallViewModel, and their results come back through
 * onSubscribe, where they update the remaining duration, the assist layout and the assist
 * animations. Most paths read the shared room state in CallEngine.getInstance().callRoomInfo,
 * while currentWarningPopup holds the one local violation popup whose countdown is updated in
 * place. Listeners registered in initListener and loadData are removed in onDestroy, which also
 * resets violation state and brings back the match float window.
 */
package com.ry.message.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.obreren.common.anim.AnimController
import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.callback.IMCallBack
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.RechargeBusinessType
import com.obreren.common.data.RechargeFromPage
import com.obreren.common.tools.KLog
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import com.obreren.mvi.global.dialog.ShowPriority
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.opensource.svgaplayer.SVGAImageView
import com.ry.live.CallEngine
import com.ry.live.LiveEventManager
import com.ry.live.base.C2CCallRoomInfo
import com.ry.live.base.CallStatus
import com.ry.live.base.CallingAction
import com.ry.live.base.LiveUser
import com.ry.live.base.RoomType
import com.ry.live.base.VideoAssistConfig
import com.ry.main.floatwindow.SpeedMatchFloatWindowManager
import com.ry.message.R
import com.ry.message.api.VideoAssistRsp
import com.ry.message.base.MviCallActivity
import com.ry.message.tuikit.ViolationListener
import com.ry.message.tuikit.ViolationManager
import com.ry.message.tuikit.business.bean.CallViolationRemindMessageBean
import com.ry.message.tuikit.business.bean.SignalingCallMessageBean
import com.ry.message.tuikit.component.floatview.FloatViewManager
import com.ry.message.ui.dialog.CallAssistPopup
import com.ry.message.ui.dialog.CallRechargeAssistPopup
import com.ry.message.ui.dialog.WarningRemindPopup
import com.ry.message.ui.fragment.GiftPanelFragment
import com.ry.message.ui.intent.CallIntent
import com.ry.message.ui.vm.CallViewModel
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils

/**
 * Implements ViolationListener so that ViolationManager can push warning and countdown events
 * here; the listener is registered in loadData and set back to null in onDestroy.
 */
class C2CCallRoomActivity :
    MviCallActivity<CallViewModel, CallIntent>(CallViewModel::class.java),
    ViolationListener {


    /**
     * IM 服务
     */
    private val mIMProvider by lazy {
        // Lazy, so the provider is looked up only when sendGiftMessage first needs it.
        RouterTools.Message.getIMProvider(this)
    }

    /**
     * Internal so that the nested callbacks can start animations; it is bound to mSVGAImageView at
     * the end of initView and released in onDetachedFromWindow.
     */
    internal val mAnimController by lazy { AnimController(this) }

    //通话信号管理者
    private val mCallingAction by lazy {
        CallingAction(this)
    }

    //礼物
    private val mGiftFragment: GiftPanelFragment by lazy {
        // Built once, on the first showGiftPanel or hideGiftPanel call; arguments are set only if
        // a call room exists at that moment, so a panel created without callRoomInfo has no chat
        // target.
        val giftPanelFragment = GiftPanelFragment()
        CallEngine.getInstance().callRoomInfo?.let {
            val bundle = Bundle()
            bundle.putInt("chatType", 1)
            bundle.putString("chatId", it.other.userId)
            bundle.putString("chatName", it.other.nickname)
            giftPanelFragment.arguments = bundle
        }
        // GiftClickListener sends each tap either to the recharge dialog or to sendGiftMessage,
        // depending on the coin balance.
        giftPanelFragment.setListener(GiftClickListener(this))
        giftPanelFragment
    }

    /**
     * SVGA加载器
     */
    private lateinit var mSVGAImageView: SVGAImageView

    /**
     * 当前显示的警告弹窗（用于更新倒计时）
     */
    private var currentWarningPopup: WarningRemindPopup? = null

    /**
     * Plays gift animations for gifts the call partner sends during the call.
     */
    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(message: V2TIMMessage) {
            // Only messages that carry a userID pass, and conversations for which
            // ConversationUtils.isSilentNotice is true are dropped.
            if (!message.userID.isNullOrEmpty()
                && !ConversationUtils.isSilentNotice(message.userID)
            ) {
                //排除自己发出的消息以及不计入未读的消息
                if (!message.isSelf && !message.isExcludedFromLastMessage && !message.isExcludedFromUnreadCount) {
                    val messageBean = ChatMessageParser.parseMessage(message)
                    if (messageBean is CustomGiftMessageBean) {
                        CallEngine.getInstance().callRoomInfo?.let {
                            // Gifts from anyone other than the current call partner are ignored,
                            // so gifts from other chats do not animate over the call.
                            if (message.userID == it.other.userId) {
                                mAnimController.startGiftAnim(messageBean.svga, messageBean.giftNumber)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        setContentView(R.layout.activity_c2c_call_room)
        val rootView = findViewById<FrameLayout>(R.id.rootView)
        // Taps are debounced to 200 ms; a background tap hides the gift panel and broadcasts
        // eventSubRoomClickBackground so that the shared call view can react.
        rootView.setOnShakeProofClickListener(200L, click = {
            //隐藏礼物弹窗
            hideGiftPanel()
            val payload = HashMap<String, Any>()
            payload["eventSubRoomClickBackground"] = true
            LiveEventManager.getInstance()
                .notifyEvent("eventCallingChanged", "eventSubRoomClickBackground", payload)
        })

        //入场动画
        mSVGAImageView = findViewById(R.id.svgaImageView)

        //组装成CallActivity就加载全局的通话界面
        CallEngine.getInstance()
            .attachToCallActivity(lifecycle, findViewById<ViewGroup>(R.id.callView))

        //获取对方资料
        CallEngine.getInstance().callRoomInfo?.let {
            if (it.other.avatar.isEmpty())
                return@let

            // Requests the profile of only the other user; only the first returned entry is used.
            val ids = ArrayList<String>()
            ids.add(it.other.userId)
            V2TIMManager.getInstance().getUsersInfo(ids, object :
                V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(userInfos: List<V2TIMUserFullInfo>?) {
                    if (userInfos.isNullOrEmpty())
                        return

                    val userInfo = userInfos[0]

                    // Replaces the other user in the shared room info, so that later reads, such
                    // as gift panel arguments and gift sends, see the IM profile; the call view is
                    // then notified through eventSubRoomOtherChange.
                    it.other =
                        LiveUser(userInfo.userID, userInfo.nickName, userInfo.faceUrl)

                    val payload = HashMap<String, String>()
                    payload["userId"] = userInfo.userID
                    payload["nickname"] = userInfo.nickName
                    payload["avatar"] = userInfo.faceUrl

                    LiveEventManager.getInstance().notifyEvent(
                        "eventCallingChanged",
                        "eventSubRoomOtherChange",
                        payload
                    )
                }

                override fun onError(code: Int, desc: String?) {

                }
            })
        }

        // Runs after the SVGA view is found, since the controller needs that view to draw
        // animations.
        mAnimController.onAttachedToWindow(mSVGAImageView)
    }

    override fun onSubscribe() {
        // GetVideoCallInfo answers the videoAssist request made in loadCallInfo, and
        // CallAssistSuccess answers giveAssistGift, which CallAssistCallback requests.
        intentCallback {
            when (it) {
                is CallIntent.GetVideoCallInfo -> {
                    // 更新用户余额和免费次数。处理视频辅助逻辑
                    updateCallResidueDurationAndAssistUI(it.data)
                }

                is CallIntent.CallAssistSuccess -> {
                    // 显示动画
                    mAnimController.startGiftAnim(it.giftSvga, it.giftNumber)

                    // 处理辅助成功后的逻辑
                    handleCallAssistSuccess(it.assistPosition)
                }

                is CallIntent.CloseRoomSuccess -> {
                    Log.d("closeRoom", "onActiveHangup: close room success")
                }

                else -> {}
            }
        }
    }

    /**
     * Room info is loaded only while the call is already CALLING, but the violation listener is
     * registered in every case.
     */
    override fun loadData() {
        // 1. 获取房间信息并初始化 UI
        if (CallEngine.getInstance().callStatus == CallStatus.CALLING) {
            loadCallInfo()
        }

        // 2. 初始化违规检测管理器
        initViolationManager()
    }

    //初始化 违规检测模块
    private fun initViolationManager() {
        ViolationManager.instance.setViolationListener(this)
    }

    /**
     * 显示辅助成功 UI
     */
    internal fun handleCallAssistSuccess(assistId: Int) {
        // 通知辅助布局该位置已辅助
        CallEngine.getInstance().onAssistedAtAssistLayout(assistId)
    }

    /**
     * Calls super first; only video calls then request assist data, and the result arrives as
     * CallIntent.GetVideoCallInfo.
     */
    override fun loadCallInfo() {
        super.loadCallInfo()
        CallEngine.getInstance().callRoomInfo?.let {
            if (it.roomType == RoomType.VIDEO_CALL) {
                viewModel.videoAssist(it.roomId, it.other.userId)
            }
        }
    }

    /**
     * 更新剩余通话时长和辅助布局
     */
    private fun updateCallResidueDurationAndAssistUI(
        data: VideoAssistRsp,
    ) {
        // For a free call this returns early, so neither the remaining duration nor the assist
        // layout is updated.
        if (data.freeCall)
            return

        KLog.e("接口给的秒数=====>${data.callSecond}")
        // The callSecond value from the response becomes the engine's remaining duration.
        CallEngine.getInstance().updateResidueDuration(data.callSecond)
        // 辅助数据
        val giftConfigs = ArrayList<VideoAssistConfig>()
        // Copies each response config field by field into VideoAssistConfig, keeping the same
        // order; an empty list still reaches updateAssistLayout as an empty list.
        for (i in data.videoGiftConfigs) {
            giftConfigs.add(
                VideoAssistConfig(
                    free = i.free,
                    triggerSecond = i.triggerSecond,
                    endSecond = i.endSecond,
                    giftId = i.giftId,
                    giftName = i.giftName,
                    picUrl = i.picUrl,
                    giftNum = i.giftNum,
                    svga = i.svga,
                    remark = i.remark,
                    price = i.price,
                    isAssist = i.isAssist
                )
            )
        }

        CallEngine.getInstance().updateAssistLayout(giftConfigs)
    }

    /**
     * Confirming the popup runs CallAssistCallback, which asks the view model to give the assist
     * gift for this position.
     */
    override fun showCallAssistDialog(
        callAssistPosition: Int,
        callAssistGift: VideoAssistConfig
    ) {
        CallAssistPopup(
            context = this,
            giftConfig = callAssistGift,
            onAssistListener = CallAssistCallback(callAssistGift, this, callAssistPosition)
        ).showPopupWindow()
    }

    /**
     * The popup's listener opens the recharge dialog only when isNeedRecharge is true.
     */
    override fun showCallRechargeAssistDialog(
        titlePic: String,
        packagePic: String,
        countdown: Int,
        isNeedRecharge: Boolean
    ) {
        CallRechargeAssistPopup(
            context = this,
            titlePic = titlePic,
            packagePic = packagePic,
            countdown = countdown,
            isNeedRecharge = isNeedRecharge,
            onRechargeListener = RechargeAssistCallback(isNeedRecharge, this)
        ).showPopupWindow()
    }

    /**
     * Sets a transparent status bar, light status icons, a transparent navigation bar and full
     * screen, so the call view reaches behind the system bars.
     */
    override fun immersionBar() {
        super.immersionBar()
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(android.R.color.transparent)
        immersionBar.fitsSystemWindows(false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.transparentNavigationBar()
        immersionBar.fullScreen(true)
        immersionBar.init()
    }

    /**
     * Releases the animation controller bound in initView.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimController.onDetachedFromWindow()
    }

    /**
     * While the call screen is in the foreground, the message_notification float is disabled and
     * the speed match float is hidden.
     */
    override fun onResume() {
        super.onResume()
        // Disable float window when call room is in foreground
        FloatViewManager.getInstance().disableFloat("message_notification", true)
        // Hide speed match float window during call
        SpeedMatchFloatWindowManager.hide()
    }

    /**
     * The notification float is turned back on at every pause, but the call float window is
     * enabled only while the status is CALLING.
     */
    override fun onPause() {
        super.onPause()
        // Only enable float when call is active
        FloatViewManager.getInstance().disableFloat("message_notification", false)
        if (CallEngine.getInstance().callStatus == CallStatus.CALLING) {
            CallEngine.getInstance().enableFloatWindow(true)
        }
    }

    /**
     * The message listener added here is removed in onDestroy; the back callback is tied to this
     * lifecycle.
     */
    override fun initListener() {
        //监听礼物消息
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)

        // 使用 OnBackPressedDispatcher 拦截返回键
        onBackPressedDispatcher.addCallback(this, BackPressCallback())
    }

    /**
     * Sends a signaling message with action code 3 for the room, then closes the screen.
     */
    override fun reject(roomId: String) {
        sendCallingSignaling(3, roomId)
        finishActivity()
    }

    //房间关闭
    override fun onCloseRoom(info: C2CCallRoomInfo) {
        super.onCloseRoom(info)
        KLog.e("closeRoom.C2CCallRoomInfo->$info")
        CallEngine.getInstance().callRoomInfo
        // The view model closes the room; its success arrives as CloseRoomSuccess and is only
        // logged.
        viewModel.closeRoom(info)
    }

    //挂断
    override fun onActiveHangup(roomId: String) {
        super.onActiveHangup(roomId)
        roomId.let {
            if (MMKVUser.gender.toInt() == Gender.Woman.type) {
            }
        }
    }

    //显示礼物弹窗
    override fun showGiftPanel() {
        // The first call adds the fragment with commitNow, so it is attached before the show
        // transaction that follows; later calls only show it.
        if (!mGiftFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.giftAttachView, mGiftFragment).commitNowAllowingStateLoss()
        }
        supportFragmentManager.beginTransaction().show(mGiftFragment)
            .commitAllowingStateLoss()
    }

    private fun hideGiftPanel() {
        // Hides only a visible panel, so background taps with the panel closed commit no
        // transaction.
        if (mGiftFragment.isVisible) {
            supportFragmentManager.beginTransaction()
                .hide(mGiftFragment)
                .commitAllowingStateLoss()
        }
    }

    //显示充值弹窗
    override fun showRechargeDialog() {
        // The default entry uses the Quick business type, while GiftClickListener uses Gift.
        showRechargeDialog(RechargeBusinessType.Quick)
    }

    //显示充值弹窗
    internal fun showRechargeDialog(businessType: RechargeBusinessType){
        // A visible fragment tagged recharge blocks a second dialog; one that exists but is not
        // visible does not block, and a new one is shown.
        val fragment = supportFragmentManager.findFragmentByTag("recharge")
        if (fragment != null && fragment.isVisible){
            return
        }
        //跳充值
        RouterTools.User
            .getRechargeDialogFragment(this, RechargeFromPage.CallPage, businessType)
            .show(supportFragmentManager, "recharge")
    }

    //发送通话信令
    private fun sendCallingSignaling(action: Int, roomId: String) {
        // The action and roomId are serialized with Gson into a custom message, which is sent to
        // the fixed receiver ID below with no group ID and no offline push info.
        val bean = SignalingCallMessageBean.SignalingCallMessage()
        bean.action = action
        bean.roomId = roomId
        val json = Gson().toJson(bean)
        val messageBean =
            ChatMessageBuilder.buildCustomMessage(json, "", null)

        val message = messageBean.getV2TIMMessage()
        V2TIMManager.getMessageManager().sendMessage(message, "110", "",
            1, false, null, SendCallback())
    }

    //发送礼物消息
    internal fun sendGiftMessage(messageBean: CustomGiftMessageBean.CustomGiftMessage, onSendSuccess: (()->Unit)? = null) {
        // The description is the localized custom_gift label followed by the gift title; with no
        // call room nothing is sent, and onSendSuccess is never called.
        val content = Gson().toJson(messageBean)
        val name = TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.custom_gift) + messageBean.title
        CallEngine.getInstance().callRoomInfo?.let {
            mIMProvider.sendCustomMessage(it.other.userId, content, name, GiftMessageCallback(onSendSuccess, this, messageBean))
        }
    }

    /**
     * The first warning goes to the global dialog queue at High priority instead of a local popup,
     * so it is not held in currentWarningPopup and countdown updates do not reach it.
     */
    override fun onShowOriginalWarning(warningMessage: CallViolationRemindMessageBean.CallViolationRemindMessage) {
        // 使用 GlobalDialogManager 显示首次警告弹窗
        // 使用高优先级
        GlobalDialogManager.getInstance().showDialog(
            dialogType = GlobalDialogType.WarningRemind,
            priority = ShowPriority.High,
            data = warningMessage
        )
    }

    /**
     * Only one local warning popup exists at a time: the old one is dismissed first, and its close
     * callback clears the reference before the new popup is assigned.
     */
    override fun onShowViolationWarning(warningMessage: CallViolationRemindMessageBean.CallViolationRemindMessage, remainingTime: Int, currentCount: Int) {
        // 从 warningMessage 中提取 title 和 desc
        val title = warningMessage.title
        val desc = warningMessage.desc
        
        // 如果已有弹窗，先关闭
        currentWarningPopup?.dismiss()
        
        // 创建新弹窗
        val popup = WarningRemindPopup(
            this,
            title,
            desc,
            remainingTime,
            {
                // 弹窗被关闭时，清空引用
                currentWarningPopup = null
            }
        )
        // Must come after the dismiss above; otherwise the old popup's close callback could set
        // the new reference to null.
        currentWarningPopup = popup
        popup.showPopupWindow()
    }
    
    /**
     * With no current popup, only the toast appears and the extended time is not shown.
     */
    override fun onBlackScreenTimeExtended(newRemainingTime: Int) {
        // 复用当前的警告弹窗，更新倒计时
        currentWarningPopup?.updateCountdown(newRemainingTime)
        
        // 显示提示消息
        showMessage("检测到重复违规")
    }
    
    override fun onBlackScreenEnded() {
    }
    
    override fun onBlackScreenStarted(remainingTime: Int) {
    }

    /**
     * Does nothing when no local popup is open.
     */
    override fun onCountdownUpdate(remainingTime: Int) {
        // 更新弹窗倒计时
        currentWarningPopup?.updateCountdown(remainingTime)
    }

    override fun onShouldHangupCall() {
        TODO("Not yet implemented")
    }

    // 发送礼物的回调
    class GiftMessageCallback(
        private  val onSendSuccess: (() -> Unit)?,
        private val activity: C2CCallRoomActivity,
        private val messageBean: CustomGiftMessageBean.CustomGiftMessage
    ) : IMCallBack {
        /**
         * The animation plays locally only after the IM provider reports success, then the
         * caller's onSendSuccess runs.
         */
        override fun onSuccess(data: Any?) {
            activity.mAnimController.startGiftAnim(messageBean.svga, messageBean.giftNumber)
            onSendSuccess?.invoke()
        }

        override fun onError(
            module: String?,
            errCode: Int,
            errMsg: String?
        ) {

        }
    }

    class GiftClickListener(
        private val activity: C2CCallRoomActivity
    ) : GiftPanelFragment.OnGiftClickListener {
        /**
         * Compares the price with the cached coin balance: for example, price 100 against 80 coins
         * opens the Gift recharge dialog, while a price equal to the balance sends the gift.
         */
        override fun onClick(bean: CustomGiftMessageBean.CustomGiftMessage, onSendSuccess: (() -> Unit)?) {
            val coin = MMKVUser.getUserCoin()
            if (bean.price > coin) {
                activity.showRechargeDialog(RechargeBusinessType.Gift)
            } else {
                activity.sendGiftMessage(bean, onSendSuccess)
            }
        }
    }

    // 辅助弹窗确认后的回调
    class CallAssistCallback(
        private val callAssistGift: VideoAssistConfig,
        private val activity: C2CCallRoomActivity,
        private val callAssistPosition: Int
    ) : () -> Unit {
        override fun invoke() {
            // If the room is gone by the time the user confirms, nothing is requested.
            val roomInfo = CallEngine.getInstance().callRoomInfo ?: return
            activity.viewModel.giveAssistGift(roomInfo.roomId, roomInfo.other.userId, callAssistGift.giftId, callAssistGift.svga, callAssistGift.giftNum, callAssistPosition)
        }
    }

    // 充值辅助弹窗的回调
    class RechargeAssistCallback(
        private val isNeedRecharge: Boolean,
        private val activity: C2CCallRoomActivity
    ) : (Any?) -> Unit {
        /**
         * The popup's result is ignored; only the isNeedRecharge flag captured at creation decides
         * the action.
         */
        override fun invoke(result: Any?) {
            if (isNeedRecharge) {
                activity.showRechargeDialog()
            }
        }
    }

    /**
     * Used only for call signaling; of its callbacks, only errors produce output, and they are
     * logged.
     */
    class SendCallback : V2TIMSendCallback<V2TIMMessage?> {
        override fun onProgress(progress: Int) {

        }

        override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
        }

        override fun onError(code: Int, desc: String?) {
			KLog.e("sendCallingSignaling.error->$desc")
        }
    }

    //重写onBackPressedDispatcher
    class BackPressCallback : OnBackPressedCallback(true) {
        /**
         * Enabled with an empty handler, so the back key does nothing on this screen; leaving goes
         * through paths such as reject.
         */
        override fun handleOnBackPressed() {
            //把系统默认的返回事件拦截掉
        }
    }

    /**
     * Clears the in-call flag, removes the listeners, and resets violation state so that the next
     * call starts without earlier warnings.
     */
    override fun onDestroy() {
        super.onDestroy()
        //离开通话页面，标记为不在通话中
        MMKVUser.liveC2CCallRoomActivity = false
        // 移除消息监听
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener)

        // 清理违规提醒接口的引用
        ViolationManager.instance.setViolationListener(null)
        // 重置违规状态，避免影响下一次通话
        ViolationManager.instance.resetViolationStatus()
    
        // 销毁警告弹窗
        currentWarningPopup?.dismiss()
        // Cleared so that no later countdown event reaches a dismissed popup.
        currentWarningPopup = null

        // 显示语音匹配悬浮窗
        SpeedMatchFloatWindowManager.show {
            // Tapping the match float opens the match screen with the argument 2.
            RouterTools.Message.startC2CCallMatchActivity(this, 2)
        }
    }

    /**
     * The in-call flag is set here and cleared again in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //进入通话页面就标记为在通话中
        MMKVUser.liveC2CCallRoomActivity = true
    }
}
