/*
 * Runs a screen where the user starts a voice or video call match, sees the match status and is
 * sent to recharge when the balance is short. The match type and source come from the launch
 * intent, and each onResume asks the view model for match info. The view model answers through
 * intents handled in onSubscribe, which store that info and redraw the button, title and tips. The
 * match button reads the stored info to either leave or start a match, and starting first requires
 * audio or video permissions. A speed-match floating window is hidden on resume and shown again on
 * destroy.
 */
package com.ry.message.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.RechargeBusinessType
import com.obreren.common.data.RechargeFromPage
import com.obreren.common.dialog.MessageWithImagePopup
import com.obreren.common.http.httpCoroutine
import com.obreren.common.http.toRequestBody
import com.obreren.common.tools.PermissionsTools
import com.obreren.common.tools.toastShort
import com.obreren.mvi.tools.addTo
import com.gyf.immersionbar.ImmersionBar
import com.ry.live.CallEngine
import com.ry.live.LiveEventManager
import com.ry.live.base.C2CCallRoomInfo
import com.ry.live.base.LiveUser
import com.ry.live.base.RoomType
import com.ry.live.interfaces.ILiveNotification
import com.ry.live.tools.LiveTools
import com.ry.main.floatwindow.SpeedMatchFloatWindowManager
import com.ry.message.R
import com.ry.message.api.CallMatchInfoRsp
import com.ry.message.api.StartCallMatchRsp
import com.ry.message.api.getMessageService
import com.ry.message.databinding.ActivityC2cCallMatchBinding
import com.ry.message.ui.dialog.MatchRulePopup
import com.ry.message.ui.intent.C2CCallMatchIntent
import com.ry.message.ui.vm.C2CCallMatchViewModel

/**
 * 视频/语音聊 匹配
 **/
class C2CCallMatchActivity :
    MviActivity<ActivityC2cCallMatchBinding, C2CCallMatchViewModel, C2CCallMatchIntent>(
        C2CCallMatchViewModel::class.java
    ), ILiveNotification {
    /**
     * Last match info from the view model; it stays null until the first ShowCallMatchInfo
     * arrives, and until then the rule and match buttons do nothing.
     */
    var mCallMatchInfo: CallMatchInfoRsp? = null
    /**
     * Always replaced in initData, where a missing "match_type" extra gives the audio call value,
     * so this initial video value never reaches a request.
     */
    private var mMatchType: Int = RoomType.VIDEO_CALL.value
    private var mFrom = "homeTab"
    /**
     * Read by the back callback to choose between the cancel reminder dialog and finishing the
     * screen.
     */
    private var isMatching = false
    /**
     * Built lazily on first use, so the strings are only read once the activity is alive. The
     * confirm handler is empty, so pressing "wait" does nothing more here.
     */
    private val mCancelMatchRemindDialog by lazy {
        MessageWithImagePopup(
            this,
            remindIconResId = R.drawable.icon_call_match_exit,
            message = getString(R.string.cancel_match_remind),
            confirmText = getString(R.string.wait_little),
            showCancelBtn = true,
            cancelText = getString(R.string.not_wait),
            onConfirmClick = {}
        )
    }

    override fun loadData() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mMatchType = intent.getIntExtra("match_type",RoomType.AUDIO_CALL.value)
        // A null or blank "from" extra keeps the "homeTab" default, and the result is sent with
        // every startCallMatch request.
        val f = intent.getStringExtra("from")
        if(!f.isNullOrBlank()){
            mFrom = f
        }
    }

    override fun immersionBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(android.R.color.transparent)
        immersionBar.fitsSystemWindows(false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.transparentNavigationBar()
        immersionBar.fullScreen(true)
        immersionBar.init()
    }

    override fun initView() {
        initToolBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(com.obreren.commonres.R.drawable.icon_titlebar_back_white)
        // Sends a cancel-match request with an empty body without waiting for its result, then
        // goes through the back dispatcher, so the callback in initListener still decides whether
        // to finish.
        binding.toolbar.setNavigationOnClickListener {
            val body = hashMapOf<String, Any>()
            httpCoroutine(
                getMessageService().cancelMatch(body.toRequestBody())
            )
            onBackPressedDispatcher.onBackPressed()
        }
        with(LiveTools) {
            // The title does the same as the navigation icon. Its text switches between "退出" and
            // "退出匹配" in onSubscribe.
            binding.toolbarTitle.setOnShakeProofClickListener {
                val body = hashMapOf<String, Any>()
                httpCoroutine(
                    getMessageService().cancelMatch(body.toRequestBody())
                )
                onBackPressedDispatcher.onBackPressed()
            }.addTo(autoDisposable)
        }

    }

    override fun initListener() {
        // Registered with this activity as owner, so the dispatcher removes it when the activity
        // is destroyed. Because it is always enabled, system back never finishes the screen
        // without passing through here.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isMatching) {
                    showCancelMatchRemindDialog()
                } else {
                    finish()
                }
            }
        })
        // INVISIBLE rather than GONE keeps the upload button's space in the layout when the config
        // switch is off.
        binding.upload.visibility =
            if (MMKVDevice.appConfigV2.videoUploadSwitch) View.VISIBLE else View.INVISIBLE
        with(LiveTools) {
            binding.upload.setOnShakeProofClickListener {
                RouterTools.Dynamic.startUserVideoPublishActivity(
                    this@C2CCallMatchActivity
                )
            }.addTo(autoDisposable)
            binding.why.setOnShakeProofClickListener {
                mCallMatchInfo?.let { info ->
                    MatchRulePopup(this@C2CCallMatchActivity, info.matchDesc) {
                    }.showPopupWindow()
                }
            }.addTo(autoDisposable)
            // When a match is already running in the background the button leaves the screen. When
            // matching is allowed it starts one, and in any other case, or before info has loaded,
            // a tap does nothing.
            binding.btnMacth.setOnShakeProofClickListener {
                mCallMatchInfo?.let {
                    if(it.matchIng){//退出
                        finish()
                    }else if (it.isCanMatch) {
                        startCallMatch()
                    }
                }
            }.addTo(autoDisposable)
        }
    }


    override fun onSubscribe() {
        registerCallingEvent()
        // ShowCallMatchInfo redraws the UI, StartCallMatch confirms and reloads the info,
        // ShowRechargeRemind picks a recharge dialog, and any other intent is ignored.
        intentCallback {
            when (it) {
                is C2CCallMatchIntent.ShowCallMatchInfo -> {
                    mCallMatchInfo = it.data
                    // A greyed background marks that matching is not allowed, which matches the
                    // button ignoring taps in that state.
                    if (!it.data.isCanMatch) {
                        binding.btnMacth.setBackgroundResource(R.drawable.bg_call_match_btn_n)
                    } else {
                        binding.btnMacth.setBackgroundResource(R.drawable.bg_call_match_btn)
                    }
                    if(it.data.matchIng){//后台匹配中
                        binding.tvMatch.text = "后台等待"
                        // Setting all four drawables to null removes the match icon that the other
                        // branch adds.
                        binding.tvMatch.setCompoundDrawables(null,null,null,null)
                        binding.matchTips.visibility = View.VISIBLE
                        binding.toolbarTitle.text = "退出匹配"
                    }else{
                        binding.tvMatch.text = "发起视频匹配"
                        binding.tvMatch.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_btn_match),null,null,null)
                        binding.matchTips.visibility = View.GONE
                        binding.toolbarTitle.text = "退出"
                    }

                    binding.freeFalg.visibility = if(it.data.hasFreeCall) View.VISIBLE else View.GONE
                }

                is C2CCallMatchIntent.StartCallMatch -> {
                    toastShort("正在匹配中")
                    // Reloading the info after a successful start should switch the UI into the
                    // background-matching state through ShowCallMatchInfo.
                    viewModel.callMatchInfo(mMatchType)
                }

                //余额不足
                is C2CCallMatchIntent.ShowRechargeRemind -> {
                    // A first-time recharge and a normal quick recharge use different dialogs,
                    // each guarded by its own fragment tag.
                    if(it.isFirst){
                        showFirstDialogFragment()
                    }else{
                        showRechargeRemind()
                    }
                }

                else -> {}
            }
        }
    }

    private fun startCallMatch() {
        // Audio matches ask only for audio-record permissions and any other type asks for video
        // permissions. The view model is called only from the granted callback.
        PermissionsTools.getPermissions(
            this, if (mMatchType == RoomType.AUDIO_CALL.value) {
                PermissionsTools.audioRecordPermission.toList()
            } else {
                PermissionsTools.videoRecordPermission.toList()
            },
            {
                viewModel.startCallMatch(mMatchType,mFrom)
            }
        )
    }


    private fun showCancelMatchRemindDialog() {
        if (!mCancelMatchRemindDialog.isShowing)
            mCancelMatchRemindDialog.showPopupWindow()
    }

    /**
     * Events with a null param are dropped before the key is checked.
     */
    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>?) {
        if (param == null) return
        when (key) {
            "eventCallingChanged" -> {
                when (subKey) {
                    "eventSubRoomStateChange" -> {
                    }

                }
            }
        }
    }

    private fun joinMatchRoom(data: StartCallMatchRsp) {
        // Only an exact video rtcType gives a video room, and any other value, for example an
        // unknown one, falls back to audio.
        val roomType =
            if (data.rtcType == RoomType.VIDEO_CALL.value) RoomType.VIDEO_CALL else RoomType.AUDIO_CALL
        // The other party is left blank here, and freeVideoSecond is widened to Long for the room
        // info.
        val info = C2CCallRoomInfo(
            roomId=data.roomId,
            ownerId=data.ownerId.toString(),
            roomType=roomType,
            self=LiveUser(MMKVUser.userId.toString(), MMKVUser.nickname, MMKVUser.avatar),
            other=LiveUser("", "", ""),
            charge=data.chargeDesc,
            token=data.token,
            freeVideoSecond=data.freeVideoSecond.toLong()
        )
        CallEngine.getInstance().match(info)
    }

    private fun showRechargeRemind() {
        // A recharge dialog that is already visible blocks a second one. An existing fragment that
        // is not visible does not block it, so a new dialog is shown under the same tag.
        val fragment = supportFragmentManager.findFragmentByTag("recharge")
        if (fragment != null) {
            if (fragment.isVisible) return
        }
        RouterTools.User.getRechargeDialogFragment(this, RechargeFromPage.CallMatchPage, RechargeBusinessType.Quick)
            .show(supportFragmentManager,"recharge")
    }
    private fun showFirstDialogFragment() {
        val fragment = supportFragmentManager.findFragmentByTag("first_recharge")
        if (fragment != null) {
            if (fragment.isVisible) return
        }
        // The literal 6 is passed to the first-recharge dialog as its only extra argument.
        RouterTools.User.getFirstRechargeDialogFragment(this,6).show(supportFragmentManager,"first_recharge")
    }

    private fun registerCallingEvent() {
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventManager.getInstance().unRegisterEvent(this)
        // Once this screen is gone, a tap on the floating window reopens it, passing 2 to the
        // start call.
        SpeedMatchFloatWindowManager.show {
            RouterTools.Message.startC2CCallMatchActivity(this, 2)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hiding the window here and showing it in onDestroy means it only appears while this
        // screen is not alive. The info refresh then resyncs the UI with any match that ran in the
        // background.
        SpeedMatchFloatWindowManager.hide()
        viewModel.callMatchInfo(mMatchType)
    }

}
