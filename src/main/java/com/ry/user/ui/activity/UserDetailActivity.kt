/*
 * Shows a user's profile page, either the signed-in user's own page or another user's, and runs
 * the follow, chat, call, remark, blacklist and report actions from it. initData decides the
 * target id and whether it is the viewer, initView and initListener build the widgets from that,
 * and loadData asks the view model for the profile, dynamics and gifts. Results come back as
 * UserDetailIntent values in onSubscribe, which stores the profile in mUserProfile and redraws the
 * matching parts of the screen. Follow, remark and blacklist results change mUserProfile in place,
 * while unlock results and info changes reload the whole profile.
 */
package com.ry.user.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.obreren.common.anim.AnimController
import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.WebRouter
import com.obreren.common.base.MviActivity
import com.obreren.common.data.AuthState
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.RechargeBusinessType
import com.obreren.common.data.RechargeFromPage
import com.obreren.common.data.ViewBigImageResource
import com.obreren.common.data.entity.ChatGift
import com.obreren.common.data.entity.DynamicMediaEntity
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.dialog.EditTextPopup
import com.obreren.common.dialog.MessagePopup
import com.obreren.common.dialog.TextSelectedPopup
import com.obreren.common.dialog.UnlockWechatPopup
import com.obreren.common.extend.asColor
import com.obreren.common.extend.asString
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.show
import com.obreren.common.extend.remove
import com.obreren.common.tools.PermissionsTools
import com.obreren.common.tools.load
import com.obreren.common.tools.loadRound
import com.obreren.common.tools.loadRoundAvatar
import com.obreren.common.tools.toastShort
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.obreren.mvi.tools.RxDeviceTool
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.ry.user.R
import com.ry.user.data.Relation
import com.ry.user.data.UserProfileRsp
import com.ry.user.databinding.ActivityUserDetailBinding
import com.ry.user.ui.intent.UserDetailIntent
import com.ry.user.ui.vm.UserDetailViewModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import razerdp.basepopup.BasePopupWindow

/**
 * mUserId and isSelf are set in initData and read by every later step. mUserProfile stays null
 * until the first ShowUserInfo intent, so every handler that touches it is wrapped in a null check
 * and does nothing before then.
 */
class UserDetailActivity :MviActivity<ActivityUserDetailBinding,UserDetailViewModel,UserDetailIntent>(UserDetailViewModel::class.java, 0, false){

    /**
     * userId
     */
    @JvmField
    var mUserId: Long = 0


    /**
     * 用户个人信息数据
     */
    @JvmField
    var mUserProfile: UserProfileRsp? = null

    /**
     * 当前访问是否是自己
     */
    private var isSelf = false
    /**
     * Filled from launch extras or stored user data in initData, so the header can show a name
     * before the profile request returns.
     */
    private var mAvatar = ""
    private var mNickname = ""
    /**
     * Banner backing list, passed by reference to the banner adapter and the big-image viewer.
     * showUserInfo clears and refills it, so the positions reported by banner clicks index into
     * this same list.
     */
    private val mBannerList = ArrayList<String>()

    // 特效动画控制
    private val mAnimController: AnimController by lazy { AnimController(this) }

    // 修改备注弹窗
    private val mEditRemarkPopup: BasePopupWindow by lazy {
        // Built on first use, so its starting text is the remark held the first time the popup
        // opens, and later opens reuse this same instance. Input is limited to 10 characters.
        val popup = EditTextPopup(
            context = this,
            maxLength = 10,
            hitText = getString(com.obreren.commonres.R.string.hint_remark),
            text = mUserProfile?.remark?:"",
            listener = editRemarkConfirm(this),
        )
        popup.setOutSideDismiss(false)
        //解决键盘弹出问题
        popup.setOnPopupWindowShowListener {
            // While the popup is open, the window pans instead of resizing, so the keyboard does
            // not squeeze the layout. editRemarkDismiss sets the mode back to
            // SOFT_INPUT_ADJUST_UNSPECIFIED on close.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            popup.updateKeyboardAlign()
        }
        popup.setOnDismissListener(editRemarkDismiss(this))
    }

    /**
     * Single dispatcher for view-model results. Each branch either updates views or mUserProfile,
     * or starts the next request through viewModel.
     */
    override fun onSubscribe(){
        intentCallback { intent ->
            when(intent){
                is UserDetailIntent.ShowUserInfo->{
                    // The first profile swaps the empty view for the scroll content. The bottom
                    // action bar appears only for other users, because initView removed it for the
                    // viewer's own page.
                    binding.scrollView.show()
                    if (!isSelf) binding.bottomGroup.show()
                    binding.emptyView.root.remove()
                    mUserProfile = intent.data
                    showUserInfo()
                }
                is UserDetailIntent.ShowProfileDynamic->{
                    showProfileDynamic(intent.data)
                }
                is UserDetailIntent.ShowUserProfileGift->{
                    showProfileGift(intent.data)
                }
                is UserDetailIntent.ShowUnlockData -> {
                    // The popup gets the intent in three separate callbacks, so each of its
                    // buttons can act on the unlock data carried by this result.
                    UnlockWechatPopup(
                        this,
                        intent.unLockData,
                        UserDetailUnlockStartOther(intent,this),
                        UserDetailUnlockClick(this,intent),
                        UserDetailUnlockClose(intent,this),
                    ).showPopupWindow()
                }
                is UserDetailIntent.UnlockSuccess -> {
                    toastShort("查看成功")
                    // A successful unlock reloads the whole profile rather than patching it, so
                    // the page takes every field from the fresh server response.
                    viewModel.getUserProfile(mUserId)
                }
                is UserDetailIntent.ShowUserInfoFail -> {
                    // A failed profile load asks the view model for unlock data, with 1 as the
                    // first argument and this user's id as text.
                    viewModel.queryUnlock(1, mUserId.toString())
                }
                UserDetailIntent.AccostSuccess -> {
                    // Marks the profile as already greeted and turns the chat button into a plain
                    // private-chat button with the chat icon.
                    mUserProfile?.hitOnMe = true
                    binding.btnChat.text = asString(com.obreren.commonres.R.string.private_chat,this)
                    binding.btnChat.setCompoundDrawablesRelativeWithIntrinsicBounds(com.obreren.commonres.R.drawable.icon_user_chat, 0, 0, 0)
                }
                is UserDetailIntent.FollowSuccess -> {
                    // Applies the result to the cached relation. Follow with cancel becomes NONE,
                    // Friends with cancel becomes Fans, Fans with follow becomes Friends, and NONE
                    // with follow becomes Follow; any other pair leaves it unchanged. Example:
                    // Fans with isCancel false ends as Friends, so the button below switches to
                    // the cancel-follow text.
                    mUserProfile?.let {
                        if(it.relation == Relation.Follow.type){
                            //已关注
                            if(intent.isCancel) it.relation = Relation.NONE.type
                        }else if(it.relation == Relation.Friends.type){
                            //互相关注
                            if(intent.isCancel) it.relation = Relation.Fans.type
                        }else if(it.relation == Relation.Fans.type){
                            //粉丝
                            if(!intent.isCancel) it.relation = Relation.Friends.type
                        }else if(it.relation == Relation.NONE.type){
                            //未关注
                            if(!intent.isCancel) it.relation = Relation.Follow.type
                        }
                        // Same button rule as in showUserInfo: Follow and Friends show
                        // cancel-follow with the focused icon, and every other relation shows
                        // follow.
                        if (it.relation == Relation.Follow.type || it.relation == Relation.Friends.type) {
                            binding.btnFollow.text = resources.getString(R.string.cancel_follow)
                            binding.btnFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_profile_follow_n_focus, 0, 0)

                        } else {
                            binding.btnFollow.text = resources.getString(R.string.follow)
                            binding.btnFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.drawable.selector_profile_follow_icon, 0, 0)
                        }
                    }
                }
                is UserDetailIntent.ShowRechargeRemind -> {
                    // Two different dialogs, each with its own fragment tag guard against double
                    // showing.
                    if (intent.isFirstRecharge) showFirstDialogFragment()
                    else showRechargeRemind()
                }
                is UserDetailIntent.AddBlacklist -> {
                    // Only the cached flag changes. showMorePopupWindow reads it on the next open
                    // to decide whether to offer add or remove.
                    mUserProfile?.block = intent.isAdd
                }
                is UserDetailIntent.StartCall -> {
                    // Hands the call to the message module's IM provider first, then opens the
                    // call room screen.
                    RouterTools.Message.getIMProvider(this).startCall(intent.callType,intent.data)
                    RouterTools.Message.startC2CCallRoomActivity(this)
                }
                is UserDetailIntent.ShowRemark -> {
                    mUserProfile?.let {
                        it.remark = intent.remark
                        // Redraws only the name line. The title bar keeps the text set in
                        // showUserInfo until the next full reload.
                        showNameView()
                    }
                }
                UserDetailIntent.GoRealNameAuth->{
                    //注册信息以及实名认证
                    RouterTools.Main.startX5WebActivity(this, WebRouter.AUTH_REAL_NAME)
                }
                UserDetailIntent.ShowRealAvatarAuthRemind->{
                    showRealAvatarAuthRemindDialog()
                }
                UserDetailIntent.ShowRealNameAuthRemind->{
                    showRealNameAuthRemindDialog()
                }
                else -> {}
            }
        }
        // Another screen posts InfoChange after a profile edit. The reload runs only when this
        // page shows the signed-in user, and the observer is tied to this activity's lifecycle.
        SharedFlowBus.observer<Boolean>(FlowBusTag.InfoChange,lifecycle){
            //更新用户个人信息成功后，通知刷新当前个人展示页面
            if(MMKVUser.userId == mUserId){
                viewModel.getUserProfile(mUserId)
            }
        }
    }

    /**
     * 显示姓名布局数据
     */
    private fun showNameView(){
        // A blank remark shows the nickname alone. Otherwise the remark comes first, then the
        // nickname label and nickname inside full-width brackets. Example: remark Amy and nickname
        // Lily give Amy（label：Lily）.
        mUserProfile?.let {
            if (it.remark.isBlank()) {
                binding.tvNickname.text = it.nickname
            } else {
                binding.tvNickname.text = "${it.remark}（${getString(R.string.nickname)}：${it.nickname}）"
            }
        }
    }

    /**
     * 显示实名认证Tip
     */
    private fun showRealNameAuthRemindDialog(){
        // Confirming opens the user's own auth screen, and the popup adds no other action.
        MessagePopup(
            context = this,
            message = getString(com.obreren.commonres.R.string.dialog_message_auth_real_name_remind),
            confirmText = getString(com.obreren.commonres.R.string.go_auth),
            confirmCallback = {
                RouterTools.User.startMyAuthActivity(this)
            }
        ).showPopupWindow()
    }

    /**
     * 显示实名认证头像Tip
     */
    private fun showRealAvatarAuthRemindDialog(){
        // Same popup as the real-name reminder, but with the avatar-auth message.
        MessagePopup(
            context = this,
            message = getString(com.obreren.commonres.R.string.dialog_message_auth_real_avatar_remind),
            confirmText = getString(com.obreren.commonres.R.string.go_auth),
            confirmCallback = {
                RouterTools.User.startMyAuthActivity(this)
            }
        ).showPopupWindow()
    }


    /**
     * 显示用户信息
     */
    private fun showUserInfo(){
        // Redraws the page from mUserProfile. Most optional sections are either filled or removed,
        // so a repeat call after a reload matches the new data.
        mUserProfile?.let {profile ->
            //守护信息有值
            profile.intimacyGuardInfo?.let { it ->
                binding.ivManAvatar.loadRoundAvatar(context = this, any = it.avatarUrl)
                binding.avatarFrame.load(context = this, any = it.guardIconUrl)
                binding.avatarLayout.show()
            }?: run {
                binding.avatarLayout.remove()
            }
            // On the viewer's own page, the fresh values are copied into stored user data, so
            // later reads of MMKVUser match this profile.
            if (isSelf){
                //保存个人信息
                MMKVUser.saveInfo(
                    avatar = profile.avatar,
                    nickname = profile.nickname,
                    introduction = profile.introduction,
                    age = profile.age,
                    realAvatarAuthState = profile.realAvatarAuthState,
                    realNameAuthState = profile.realNameAuthState,
                    mobileAuthState = profile.mobileAuthState,
                )
            }else{
                //访问他人主页，有关注按钮
                if (profile.relation == Relation.Follow.type || profile.relation == Relation.Friends.type) {
                    binding.btnFollow.text = resources.getString(R.string.cancel_follow)
                    binding.btnFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_profile_follow_n_focus, 0, 0)

                } else {
                    binding.btnFollow.text = resources.getString(R.string.follow)
                    binding.btnFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.drawable.selector_profile_follow_icon, 0, 0)
                }

                // The two modes remove different buttons. A free call hides btnVideoCall and turns
                // linWechat into a free video start; the normal mode hides btnChat and makes
                // linWechat the private chat. The linWechat click handler checks the same flag,
                // and removed buttons are not shown again here.
                if (profile.hasFreeCall){
                    //免费视频：隐藏视频通话按钮，主按钮改为免费发起视频
                    binding.btnVideoCall.remove()
                    binding.linWechat.setBackgroundResource(com.obreren.commonres.R.drawable.bg_btn_ff5384)
                    binding.btnWechat.text = "免费发起视频"
                    binding.ivContact.setImageResource(R.drawable.icon_freevideo)
                }else{
                    //常规：隐藏私聊按钮，主按钮改为私聊
                    binding.btnChat.remove()
                    binding.linWechat.setBackgroundResource(com.obreren.commonres.R.drawable.bg_btn_primary)
                    binding.btnWechat.text = getString(com.obreren.commonres.R.string.profile_private_chat)
                    binding.ivContact.setImageResource(R.drawable.siliao)
                }

            }

            //显示陪聊服务数据
            if (profile.divide.isNotEmpty()){
                // The service row and its text appear only when divide has content.
                binding.optionService.show()
                binding.tvService.show()
                binding.tvService.text = profile.divide
            }else{
                binding.optionService.remove()
                binding.tvService.remove()
            }

            //更新标题
            binding.titleBarTitle.text = profile.remark.ifEmpty { profile.nickname }


            //填充banner
            mBannerList.clear()
            mBannerList.add(profile.avatar)
            mBannerList.addAll(profile.albums)
            if (profile.videoCover.isNotEmpty()) mBannerList.add(profile.videoCover)
            binding.banner.isAutoLoop(true)
            binding.banner.setLoopTime(3000L)
            binding.banner.adapter.setDatas(mBannerList)
            if(mBannerList.isNotEmpty()){
                // Posted so the jump to page 0 happens after the banner has laid out the new data,
                // with no animation.
                binding.banner.post {
                    binding.banner.setCurrentItem(0, false)
                }
            }
            //显示语音介绍
            binding.audioIntroView.showAudioIntro(
                isSelf = isSelf,
                authState = profile.voiceAuthState,
                audioUrl = profile.voiceUrl,
                duration = profile.voiceDuration
            )

            // Each auth badge is visible only when its state equals AuthState.Success.
            binding.tvRealAvatarAuth.show(profile.realAvatarAuthState == AuthState.Success.state)
            binding.ivRealAvatarAuth.show(profile.realAvatarAuthState == AuthState.Success.state)
            binding.ivRealNameAuth.show(profile.realNameAuthState == AuthState.Success.state)


            // A level badge is removed when its image URL is empty; otherwise it is shown and
            // loaded.
            if(profile.wealthImg.isEmpty()){
               binding.ivWealthLevel.remove()
            }else{
                binding.ivWealthLevel.show()
                binding.ivWealthLevel.load(this, profile.wealthImg)
            }
            if(profile.charmImg.isEmpty()){
                binding.ivCharmLevel.remove()
            }else{
                binding.ivCharmLevel.show()
                binding.ivCharmLevel.load(this, profile.charmImg)
            }
            //显示渠道描述
            if(profile.source.isNotEmpty() && MMKVUser.gender.toInt() != Gender.Man.type){
                binding.ivSource.show()
                binding.ivSource.text = profile.source
            }else{
                binding.ivSource.remove()
            }

            showNameView()
            // A blank introduction leaves the text view's current content as it is.
            if (profile.introduction.isNotBlank()) binding.tvPersonalSign.text = profile.introduction

            //显示基础资料
            binding.floatLayoutBasic.removeAllViews()
            // The flow layout is cleared just above, so repeated ShowUserInfo intents do not stack
            // rows. Only this ID row gets a copy button.
            binding.floatLayoutBasic.addView(newFloatItem(0, "ID：", "${profile.userId}", true))
            // Any gender value other than Woman, including unknown ones, shows the man string.
            val gender = when{
                profile.gender == Gender.Woman.type ->{
                    getString(com.obreren.commonres.R.string.woman)
                }
                profile.gender == Gender.Man.type ->{
                    getString(com.obreren.commonres.R.string.man)
                }
                else -> getString(com.obreren.commonres.R.string.man)
            }
            binding.floatLayoutBasic.addView(newFloatItem(0, "${getString(R.string.gender)}：", gender, false))
            binding.floatLayoutBasic.addView(newFloatItem(0, "${getString(R.string.age)}：", "${profile.age}${getString(R.string.unit_age)}", false))
            // Numeric rows appear only for positive values, and text rows only for non-blank text.
            if (profile.height>0) binding.floatLayoutBasic.addView(newFloatItem(0, "${getString(R.string.height)}：", "${profile.height}cm", false))
            if (profile.weight >0) binding.floatLayoutBasic.addView(newFloatItem(0, "${getString(R.string.weight)}：", "${profile.weight}kg", false))
            if (profile.hometown.isNotBlank()) binding.floatLayoutBasic.addView(newFloatItem(0, "${getString(R.string.hometown)}：", profile.hometown, false))
            if (profile.location.isNotBlank()) binding.floatLayoutBasic.addView(newFloatItem(0, "${getString(R.string.location)}：", profile.location, false))
            if (profile.education.isNotBlank()) binding.floatLayoutBasic.addView(newFloatItem(0, "${getString(R.string.education)}：", profile.education, false))
            if (profile.school.isNotBlank()) binding.floatLayoutBasic.addView(newFloatItem(0, "${getString(R.string.school)}：", profile.school, false))
            // Choice fields use their value directly as an index into a string array, and a
            // negative value leaves the row out. Example: emotionalState 2 shows the third entry
            // of R.array.emotional_state; the same rule holds for income, car and house below.
            if (profile.emotionalState >= 0) binding.floatLayoutBasic.addView(newFloatItem(0, "${getString(R.string.emotional_state)}：", resources.getStringArray(R.array.emotional_state)[profile.emotionalState], false))
            if (profile.occupation.isNotBlank()) binding.floatLayoutBasic.addView(newFloatItem(0, "${getString(R.string.occupation)}：", profile.occupation, false))
            if (profile.seat.isNotBlank()) binding.floatLayoutBasic.addView(newFloatItem(0, "${getString(R.string.constellation)}：", profile.seat, false))
            if (profile.income >= 0) binding.floatLayoutBasic.addView(newFloatItem(0, "${getString(R.string.income)}：", resources.getStringArray(R.array.income)[profile.income], false))
            if (profile.hasCar >= 0) binding.floatLayoutBasic.addView(newFloatItem(0, "${getString(R.string.has_car)}：", resources.getStringArray(R.array.buy_car)[profile.hasCar], false))
            if (profile.hasHouse >= 0) binding.floatLayoutBasic.addView(newFloatItem(0, "${getString(R.string.has_house)}：", resources.getStringArray(R.array.buy_house)[profile.hasHouse], false))


            // With self-introduction data, its text and a photo with 8dp rounded corners are
            // shown. Without it, the whole group is removed.
            profile.selfIntroduction?.let {selfIntroduction->
                binding.tvSelfIntroText.text = selfIntroduction.selfIntroduction
                binding.ivSelfIntroPhoto.loadRound(
                    this,
                    selfIntroduction.picture,
                    8.dp2px().toInt()
                )
                binding.groupSelfIntro.show()
            }?: run {
                binding.groupSelfIntro.remove()
            }
            // The label header and grid are shown together when there are labels, and removed
            // together when there are none.
            if (profile.labelList.isNotEmpty()){
                binding.optionLabel.show()
                binding.listLabel.show()
                binding.listLabel.setModels(profile.labelList)
            }else{
                binding.optionLabel.remove()
                binding.listLabel.remove()
            }
        }
    }

    private fun showProfileDynamic(data : List<DynamicMediaEntity>){
        // The list always gets the data, but the whole dynamics group is hidden when the list is
        // empty.
        binding.listDynamic.setModels(data)
        binding.groupDynamic.show(data.isNotEmpty())
    }

    private fun showProfileGift(data : List<ChatGift>){
        // The header and grid follow the same emptiness test, so an empty gift list hides both.
        binding.optionGiftShow.show(data.isNotEmpty())
        binding.listGift.setModels(data)
        binding.listGift.show(data.isNotEmpty())
    }

    /**
     * Builds one label-value row for the basic-info flow layout. A resId of 0 keeps the layout's
     * own icon. The row is inflated without a parent, so the caller must add it.
     */
    private fun newFloatItem(resId: Int, note: String, text: String, allowCopy: Boolean): View {
        val view = layoutInflater.inflate(R.layout.float_item_basic_info, null)
        val ivIcon = view.findViewById<AppCompatImageView>(R.id.ivIcon)
        val tvNote = view.findViewById<AppCompatTextView>(R.id.tvNote)
        val tvContent = view.findViewById<AppCompatTextView>(R.id.tvContent)
        val tvCopy = view.findViewById<AppCompatTextView>(R.id.tvCopy)
        if (resId != 0) ivIcon.setImageResource(resId)
        tvNote.text = note
        tvContent.text = text
        tvCopy.show(allowCopy)
        // Copies the text captured for this row, not the text view's current text, using the
        // text-based ClipboardManager. A success message is shown first.
        tvCopy.setOnShakeProofClickListener {
            showMessage(getString(R.string.copy_success))
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = text
        }
        return view
    }

    override fun immersionBar() {
        // Content is drawn under the status bar, statusBarView takes the status bar's place, and
        // the navigation bar is white.
        ImmersionBar.with(this, false)
            .fitsSystemWindows(false)
            .statusBarView(binding.statusBarView)
            //沉浸底下导航栏
            .navigationBarColor(android.R.color.white)
            .fullScreen(false)
            .init()
    }

    /**
     * Resolves whose page this is. A positive userId extra that differs from the stored id means
     * another user, and that user's launch avatar and nickname pre-fill the page. A missing, empty
     * or zero id falls back to the signed-in user. Example: extra 123 with stored id 123 sets
     * isSelf to true and skips the extras.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The id arrives as a string extra and is parsed to Long.
        val userId = intent.getStringExtra("userId")
        if (!userId.isNullOrEmpty()) {
            mUserId = userId.toLong()
        }
        if (mUserId > 0L) {
            isSelf = mUserId == MMKVUser.userId
            if (!isSelf) {
                val avatar = intent.getStringExtra("avatar")
                if (!avatar.isNullOrBlank()) {
                    mAvatar = avatar
                    // Puts the launch avatar in the banner at once; showUserInfo later replaces
                    // the list.
                    mBannerList.add(avatar)
                }
                val nickname = intent.getStringExtra("nickname")
                if (!nickname.isNullOrBlank()) mNickname = nickname
            }
        } else {
            isSelf = true
            mUserId = MMKVUser.userId
            mAvatar = MMKVUser.avatar
            mNickname = MMKVUser.nickname
            mBannerList.add(mAvatar)
        }
    }

    /**
     * Reads isSelf and mNickname, so initData must have run first. The top bar background starts
     * fully transparent, and the scroll listener fades it in.
     */
    override fun initView() {
        binding.titleBarTitle.text = if (titleRes != 0) asString(titleRes, mContext) else ""
        binding.titleBarNavBtn.setOnShakeProofClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.topBar.background.alpha = 0
        binding.tvNickname.paint.isFakeBoldText = true
        // Replaces the title text set from titleRes above, so the nickname from initData is shown
        // until the profile arrives.
        binding.titleBarTitle.text = mNickname
        binding.tvNickname.text = mNickname
        if (isSelf) {
            binding.titleBarMenu.setImageResource(R.drawable.icon_edit_shadow)
            binding.optionSelfIntro.setRightIcon(com.obreren.common.R.drawable.icon_option_next)
            binding.bottomGroup.remove()
        } else {
            binding.titleBarMenu.setImageResource(com.obreren.commonres.R.drawable.icon_more_shadow)
            binding.optionSelfIntro.setRightIcon(0)
        }

        // The adapter gets mBannerList by reference. Looping every 3000 ms is bound to this
        // activity's lifecycle through the observer.
        binding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter(mBannerList))
            .isAutoLoop(true)
            .setLoopTime(3000L)
            .setIndicator(CircleIndicator(this))
            .setCurrentItem(0, true)

        //动态
        binding.listDynamic.linear(RecyclerView.HORIZONTAL)
            .divider(UserDetailDynamicDivider())
            .setup {
                // A horizontal dynamics list with one item type, bound by UserDetailDynamicBind.
                // The label and gift lists below are four-column grids without scrolling. All
                // three start with no models until their intents arrive.
                addType<DynamicMediaEntity>(R.layout.item_profile_dynamic)
                onBind(UserDetailDynamicBind(this@UserDetailActivity))
            }
            .models = listOf()

        //标签
        binding.listLabel.grid(4, scrollEnabled = false)
            .divider(UserDetailLabelDivider())
            .setup(UserDetailLabelSetup())
            .models = listOf()

        //礼物
        binding.listGift.grid(4, scrollEnabled = false)
            .divider(UserDetailGiftDivider())
            .setup(UserDetailGiftSetup())
            .models = listOf()
        // The lazy animation controller is created here on first access and attached to the SVGA
        // view. In matchmaker mode the video call button is removed, whatever the profile says.
        mAnimController.onAttachedToWindow(binding.svgaImageView)
        //显示红娘时移除视频通话按钮
        if (MMKVUser.showMatchmaker) binding.btnVideoCall.remove()
    }

    override fun initListener() {
        binding.titleBarMenu.setOnClickListener {
            // On the viewer's own page, the edit screen opens with the view model's profile. For
            // others, the more menu opens.
            if (isSelf) {
                RouterTools.User.startUserProfileEditActivity(this,viewModel.userProfile)
            } else {
                showMorePopupWindow()
            }
        }

        binding.banner.setOnBannerListener { mediaUrl, position ->
            //播放视频
            if ((mediaUrl as String).contains("/video_show/")){
                mUserProfile?.let {
                    RouterTools.Message.startVideoPreviewActivity(
                        this@UserDetailActivity,
                        it.videoShowUrl
                    )
                }

            }else{
                //查看相册
                RouterTools.Message.startViewBigImageActivity(
                    context = this@UserDetailActivity,
                    resource = ViewBigImageResource.Album,
                    position = position,
                    albums = mBannerList
                )
            }
        }
        // The record action in the audio intro opens profile editing with the cached profile.
        binding.audioIntroView.setOnRecordListener { RouterTools.User.startUserProfileEditActivity(this,mUserProfile) }

        binding.scrollView.apply {
            isFillViewport = true
            // Top bar opacity follows the scroll position: alpha is scrollY times 255, divided by
            // the screen width with integer math and capped at 255. Example: on a 1080-pixel-wide
            // screen, scrollY 540 gives 127, and 1080 or more gives 255.
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY: Int, _, _ ->
                val computedY = scrollY * 255 / RxDeviceTool.getScreenWidth(this@UserDetailActivity)
                var alpha = if (computedY < 255) computedY else 255
                binding.topBar.background.alpha = alpha
                // Only at full opacity do the title and icons switch to the plain variants. Below
                // that, the white title and shadowed icons stay readable over the banner.
                if (alpha >= 255) {
                    binding.titleBarTitle.setTextColor(asColor(com.obreren.commonres.R.color.titleBar_title_text_color, this@UserDetailActivity))
                    binding.titleBarNavBtn.setImageResource(com.obreren.commonres.R.drawable.icon_titlebar_back)
                    binding.titleBarMenu.setImageResource(if (isSelf) R.drawable.icon_edit else com.obreren.commonres.R.drawable.icon_more)
                } else {
                    binding.titleBarTitle.setTextColor(asColor(android.R.color.white, this@UserDetailActivity))
                    binding.titleBarNavBtn.setImageResource(com.obreren.commonres.R.drawable.icon_return_shadow)
                    binding.titleBarMenu.setImageResource(if (isSelf) com.ry.user.R.drawable.icon_edit_shadow else com.obreren.commonres.R.drawable.icon_more_shadow)
                }
            })
        }

        binding.optionDynamic.setOnShakeProofClickListener {
            // The dynamics row opens the full dynamics list for the shown user, whether or not
            // that user is the viewer.
            RouterTools.Dynamic.startUserDynamicActivity(this,mUserId)
        }

        binding.optionGiftShow.setOnShakeProofClickListener {
            // The gift wall opens only on the viewer's own page. On other pages, tapping the gift
            // header does nothing.
            if(isSelf){
                RouterTools.Main.startX5WebActivity(this@UserDetailActivity, WebRouter.GIFT_WALL+"?userId=$mUserId")
            }
        }
        //关注操作
        binding.btnFollow.setOnShakeProofClickListener {
            mUserProfile?.let {
                // Relation values 1 and 3 send cancel and any other value sends follow. The
                // FollowSuccess intent then updates the cached relation and the button.
                if(it.relation == 1 || it.relation == 3){
                    viewModel.followCancel(it.userId)
                }else{
                    viewModel.follow(it.userId)
                }
            }
        }

        //私聊操作
        binding.linWechat.setOnShakeProofClickListener {
            mUserProfile?.let {
                // Uses the same flag as showUserInfo: in free-call mode this starts a call of type
                // 2, otherwise it opens the private chat.
                if(it.hasFreeCall){
                    startCall(2)
                }else{
                    RouterTools.Message.startC2CChatActivity(
                        this,
                        it.userId.toString(),
                        it.nickname,
                        it.avatar
                    )
                }
            }
        }
        //语音通话
        binding.btnVoiceCall.setOnShakeProofClickListener {
            // Type 1 makes startCall ask for the audio permission set.
            startCall(1)
        }
        //视频通话
        binding.btnVideoCall.setOnShakeProofClickListener {
            // Type 2 makes startCall ask for the video permission set.
            startCall(2)
        }
        //私聊
        binding.btnChat.setOnShakeProofClickListener {
            mUserProfile?.let {
                RouterTools.Message.startC2CChatActivity(
                    this,
                    it.userId.toString(),
                    it.nickname,
                    it.avatar
                )
            }
        }
    }

    /**
     * Three separate requests whose results arrive as separate intents, so the profile, dynamics
     * and gift sections can fill in any order.
     */
    override fun loadData() {
        super.loadData()
        viewModel.getUserProfile(mUserId)
        viewModel.getProfileDynamic(mUserId)
        viewModel.getProfileGift(mUserId)
    }

    /**
     * callType 1 requests the audio permission list and any other value requests the video list.
     * The call request to the view model is sent from the callback given to PermissionsTools.
     */
    private fun startCall(callType : Int) {
        //开启语音、视频通话权限
        PermissionsTools.getPermissions(
            this,
            if (callType == 1) PermissionsTools.audioRecordPermission.asList()
            else PermissionsTools.videoRecordPermission.asList(),
            {
                viewModel.startCall(mUserId.toString(),callType)
            }
        )
    }


    /**
     * Needs a loaded profile, so the menu does nothing before the first ShowUserInfo. It lists
     * remark (other users only), then remove or add blacklist based on the cached block flag, then
     * report. A tapped entry is matched by its string resource id.
     */
    private fun showMorePopupWindow(){
        mUserProfile?.let {userProfile ->
            val list = ArrayList<TextSelectedPopup.TextEntity>()
            if (!isSelf) {
                list.add(TextSelectedPopup.TextEntity(com.obreren.commonres.R.string.setting_remark))
            }
            if(userProfile.block){
                list.add(TextSelectedPopup.TextEntity(com.obreren.commonres.R.string.blacklist_remove))
            }else{
                list.add(TextSelectedPopup.TextEntity(com.obreren.commonres.R.string.blacklist_add))
            }
            list.add(TextSelectedPopup.TextEntity(com.obreren.commonres.R.string.report))
            TextSelectedPopup(this,120.dp2px().toInt(),0,list, {entity->
                if (entity.strResId == com.obreren.commonres.R.string.blacklist_remove) { //移除黑名单
                    // Removing or adding goes through a confirm popup. The confirm callbacks call
                    // the view model, and AddBlacklist later updates the cached flag.
                    MessagePopup(
                        context = this@UserDetailActivity,
                        title = getString(com.obreren.commonres.R.string.dialog_title_blacklist_delete),
                        message = getString(com.obreren.commonres.R.string.dialog_message_blacklist_delete),
                        confirmCallback = blacklistDeleteConfirm(this@UserDetailActivity)
                    ).showPopupWindow()
                } else if (entity.strResId == com.obreren.commonres.R.string.blacklist_add) { //加入黑名单
                    MessagePopup(
                        context = this@UserDetailActivity,
                        title = getString(com.obreren.commonres.R.string.dialog_title_blacklist_add),
                        message = getString(com.obreren.commonres.R.string.dialog_message_blacklist_add),
                        confirmCallback = blacklistAddConfirm(this@UserDetailActivity)
                    ).showPopupWindow()
                } else if (entity.strResId == com.obreren.commonres.R.string.report) { //举报
                    // Passes mUserId in both id slots and 0 as the last argument.
                    RouterTools.Setting.startReportActivity(this,mUserId,mUserId,0)
                } else if (entity.strResId == com.obreren.commonres.R.string.setting_remark) { //设置备注
                    // Reuses the lazily built remark popup, so its text comes from the remark held
                    // when it first opened.
                    mEditRemarkPopup.showPopupWindow()
                }

            }).showPopupWindowAsView(binding.titleBarMenu)
        }
    }


    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so the free video label follows the stored flag after the
        // user returns from other screens. It never shows on the viewer's own page.
        binding.ivLabelFreeVideoCall.show(!isSelf && MMKVUser.freeVideo)
    }

    /**
     * 显示充值弹窗
     */
    private fun showRechargeRemind(){
        // Returns early only when a fragment tagged recharge is both present and visible. A hidden
        // fragment with that tag does not stop a new one from being shown.
        if (supportFragmentManager.findFragmentByTag("recharge") != null && supportFragmentManager.findFragmentByTag("recharge")!!.isVisible) {
            return
        }
        RouterTools.User.getRechargeDialogFragment(
            context = this,
            fromPage = RechargeFromPage.UserProfilePage,
            businessType = RechargeBusinessType.Quick,
        ).show(supportFragmentManager, "recharge")
    }

    /**
     * 显示新手首充弹窗
     */
    private fun showFirstDialogFragment() {
        // Same visibility guard, using the first_recharge tag.
        if (supportFragmentManager.findFragmentByTag("first_recharge") != null && supportFragmentManager.findFragmentByTag("first_recharge")!!.isVisible) {
            return
        }
        // Passes 4 as the second argument to the first-recharge dialog factory.
        RouterTools.User.getFirstRechargeDialogFragment(this, 4).show(supportFragmentManager, "first_recharge")
    }

    /**
     * Sends the entered text, even an empty one, as the remark for mUserId. The ShowRemark intent
     * then updates the name line.
     */
    private fun editRemarkConfirm(activity: UserDetailActivity) = object : EditTextPopup.OnConfirmClickListener {
        override fun onConfirmClick(text: String) = activity.viewModel.setRemark(activity.mUserId, text)
    }

    /**
     * Puts back the soft input mode that the remark popup's show listener changed to pan.
     */
    private fun editRemarkDismiss(activity: UserDetailActivity) = object : BasePopupWindow.OnDismissListener() {
        override fun onDismiss() = activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
    }

    /**
     * The confirm callbacks read mUserId when they run, not when they are created.
     */
    private fun blacklistDeleteConfirm(activity: UserDetailActivity): () -> Unit = { activity.viewModel.deleteBlacklist(activity.mUserId) }

    private fun blacklistAddConfirm(activity: UserDetailActivity): () -> Unit = { activity.viewModel.addBlacklist(activity.mUserId) }

    /** 头像、相册与视频秀封面轮播，视频秀显示播放图标 */
    private fun bannerAdapter(list: List<String>) = object : BannerAdapter<String, BannerMediaHolder>(list) {
        // Each page is inflated into the banner's parent without being attached, which the adapter
        // requires.
        override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
            BannerMediaHolder(layoutInflater.inflate(R.layout.item_profile_media, parent, false))

        // Every page loads its URL as an image. The play icon shows only for URLs containing
        // /video_show/, the same test the click listener uses.
        override fun onBindView(holder: BannerMediaHolder, data: String, position: Int, size: Int) {
            holder.ivMediaImage.load(this@UserDetailActivity, data)
            holder.ivMediaPlay.show(data.contains("/video_show/"))
        }
    }

    /**
     * Looks up both image views once per holder, so binding a page does not search the view tree
     * again.
     */
    class BannerMediaHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivMediaImage: ImageView = view.findViewById(R.id.ivMediaImage)
        var ivMediaPlay: ImageView = view.findViewById(R.id.ivMediaPlay)
    }
}
