/*
 * Builds the "mine" tab: the user's profile header, counters, sign-in strip, banner carousel and a
 * long list of option rows that open other screens. lazyLoad and unLazyLoad ask MainMineViewModel
 * for data and read cached user fields from MMKVUser; view model results come back as
 * MainMineIntent values in onSubscribe, which write into the binding. initView builds the banner
 * and sign-in list adapters empty, so later intents only swap their data. initListener wires every
 * row to a router call plus an analytics event, and a SharedFlowBus subscription keeps the
 * activity and task red dots current.
 */
package com.ry.user.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.obreren.common.BusinessApplication
import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.WebRouter
import com.obreren.common.base.MviFragment
import com.obreren.common.data.AuthState
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.BannerEntity
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.dialog.RemindPopup
import com.obreren.common.extend.asString
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.show
import com.obreren.common.extend.remove
import com.obreren.common.tools.DateTools
import com.obreren.common.tools.loadRound
import com.obreren.common.tools.loadRoundAvatar
import com.obreren.common.tools.load
import com.obreren.common.tools.toastShort
import com.obreren.mvi.tools.addTo
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.ry.umeng.UmengEventAction
import com.ry.user.R
import com.ry.user.data.RewardInfo
import com.ry.user.data.SignInRewardInfoRsp
import com.ry.user.databinding.FragmentMineBinding
import com.ry.user.databinding.ItemSignInRewardInfoBinding
import com.ry.user.ui.intent.MainMineIntent
import com.ry.user.ui.vm.MainMineViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import java.lang.reflect.InvocationTargetException
import java.text.MessageFormat

class MainMineFragment : MviFragment<FragmentMineBinding, MainMineViewModel, MainMineIntent>
    (MainMineViewModel::class.java) {

    /**
     * Created on first use, so the IM provider is only looked up once a visitor action or
     * unread-count query needs it.
     */
    private val imProvider by lazy { RouterTools.Message.getIMProvider(context) }

    /**
     * Every branch below runs on the view model's intent stream and touches only the binding; none
     * of them sends new requests back.
     */
    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is MainMineIntent.ShowBanner -> {
                    // The 200 ms delay and the emptiness check mean an empty banner list never
                    // shows the carousel, which stays in its initial visibility.
                    binding.banner.postDelayed({
                        if (it.banner.isNotEmpty()) {
                            binding.banner.setDatas(it.banner)
                            binding.banner.show()
                        }
                    }, 200)
                }

                is MainMineIntent.ShowUserBasic -> {
                    // Refreshes every MMKVUser-backed field at once, because this intent carries
                    // no data of its own.
                    updateView()
                }

                is MainMineIntent.ShowSignInfo -> {
                    showSignInInfo()
                }

                is MainMineIntent.ShowPerfectRewardRemind -> {
                    // Exactly one of the edit button and the perfect-profile reward layout is
                    // visible at a time.
                    if (it.isShow) {
                        binding.btnEdit.remove()
                        binding.layoutPerfectReward.show()
                    } else {
                        binding.btnEdit.show()
                        binding.layoutPerfectReward.remove()
                    }
                }

                is MainMineIntent.ShowSignInListInfo -> {
                    updateSignInListInfo(it.data)
                }

                is MainMineIntent.ShowBlindStatus -> {
                    // The label follows the same status value the optionBlind click handler
                    // switches on: status 2L shows group management, and every other value shows
                    // the apply text.
                    if (viewModel.blindStatus == 2L) {
                        binding.optionBlind.setLeftText(getString(R.string.group_manage))
                    } else {
                        binding.optionBlind.setLeftText(getString(R.string.apply_blind))
                    }
                }
            }
        }

        // Tied to the fragment lifecycle, so each ActivityRemindChanged event posted on the bus
        // sets both red dots directly.
        SharedFlowBus.observer<FlowBusTag.ActivityRemindChanged>(
            FlowBusTag.ActivityRemindChanged(),
            lifecycle
        ) { updateActivityAndTaskRemind(it.activityRemind,it.taskRemind) }
    }

    /**
     * Replaces the whole sign-in strip with the rows from the response; the adapter set up in
     * initView binds each RewardInfo.
     */
    private fun updateSignInListInfo(data: SignInRewardInfoRsp) {
        binding.listSignIn.models = data.infos
    }

    /**
     * This visibility is set again in updateView from MMKVUser.priceSettingDisplay, so whichever
     * of the two runs last decides the row's state.
     */
    override fun initView() {
        val chargeVisibility = viewModel.optionChargeVisible()
        binding.optionCharge.visibility = if (chargeVisibility) View.VISIBLE else View.GONE
        // A non-null holidayStyle in the app config hides the logo.
        if (MMKVDevice.getAppConfigV2().holidayStyle != null) {
            binding.ivLogo.remove()
        }
        // Horizontal list with an 8-unit divider; it starts with an empty model list so later
        // updates only replace data.
        binding.listSignIn.linear(RecyclerView.HORIZONTAL).divider { setDivider(8, true) }.setup {
            addType<RewardInfo> { R.layout.item_sign_in_reward_info }
            onBind {
                // The item binding is created once per holder by calling the generated static
                // bind(View) through reflection, then cached in viewBinding so later binds reuse
                // it.
                val binding = if (viewBinding == null) {
                    val bound = try {
                        ItemSignInRewardInfoBinding::class.java.getMethod(
                            "bind",
                            View::class.java
                        )
                            .invoke(null, itemView) as? ItemSignInRewardInfoBinding
                    } catch (e: InvocationTargetException) {
                        // If bind throws, the result is null and the row is left unbound by the
                        // return below.
                        null
                    }
                    viewBinding = bound
                    bound
                } else {
                    viewBinding as? ItemSignInRewardInfoBinding
                } ?: return@onBind
                // Rows whose model is not a RewardInfo are skipped.
                val data = _data as? RewardInfo ?: return@onBind
                // The selected state on the root drives the signed-in styling; signed-in days show
                // a fixed icon instead of the reward image.
                if (data.hasSignIn) {
                    binding.root.isSelected = true
                    binding.icon.setImageResource(R.drawable.icon_mine_signed_in)
                } else {
                    binding.root.isSelected = false
                    binding.icon.load(binding.icon.context, data.awardResourceUrl)
                }
                // For example, awardNum 5 shows "X5".
                binding.tvDesc.text = "X" + data.awardNum
                binding.tvSignDay.text = MessageFormat.format(getString(R.string.sign_in_day_progress), data.days)
                // The video-card marker appears only when at least one video card is part of the
                // reward.
                binding.videoCard.visibility = if(data.videoCardNum > 0)View.VISIBLE else View.GONE
            }
        }.models = emptyList()
        binding.banner.setIndicator(CircleIndicator(context))
        // Starts with no items; ShowBanner and unLazyLoad supply data later through setDatas.
        binding.banner.setAdapter(object : BannerImageAdapter<BannerEntity>(emptyList()) {
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
                // Each page is a full-size ShapeableImageView with 10dp rounded corners on all
                // four sides.
                val imageView = ShapeableImageView(parent.context)
                imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                imageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setTopLeftCornerSize(10.dp2px())
                    .setTopRightCornerSize(10.dp2px())
                    .setBottomLeftCornerSize(10.dp2px())
                    .setBottomRightCornerSize(10.dp2px())
                    .build()
                return BannerImageHolder(imageView)
            }

            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerEntity,
                position: Int,
                size: Int
            ) {
                // Scale type is set again on each bind, and the image is loaded with the same 10dp
                // radius the shape uses.
                holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                holder.imageView.loadRound(
                    context,
                    data.bannerImg,
                    10.dp2px().toInt()
                )

                holder.imageView.setOnShakeProofClickListener {
                    UmengEventAction.getEventAct(
                        context,
                        "shyb_005",
                        "轮播图点击" + data.link
                    )
                    // Type 1 opens an in-app router path, with each entry of data.data added as a
                    // string extra. Type 2 opens link in the web activity. Any other type only
                    // logs the click.
                    if (data.type == 1) {
                        val postcard = ARouter.getInstance().build(data.link)
                        data.data?.onEach {
                            postcard.withString(it.key, it.value)
                        }
                        postcard.navigation()
                    } else if (data.type == 2) {
                        RouterTools.Main.startX5WebActivity(context, data.link)
                    }
                }
            }
        })
        // Turns the row's right text view into an 8dp red dot and hides it until a remind flag
        // turns it on.
        binding.optionActive.rightTextView.apply {
            val layoutParams = layoutParams
            layoutParams.width = 8.dp2px().toInt()
            layoutParams.height = 8.dp2px().toInt()
            setLayoutParams(layoutParams)
            setBackgroundResource(com.obreren.commonres.R.drawable.bg_red_dot)
            remove()
        }

        //初始化任务红点状态
        arguments?.run {
            updateActivityAndTaskRemind(
                getBoolean("activityRemind"),
                getBoolean("taskRemind")
            )
        }
    }

    /**
     * show(Boolean) drives visibility from the flag, so one call can both show and hide each dot.
     */
    private fun updateActivityAndTaskRemind(activityRemind: Boolean,taskRemind: Boolean) {
        binding.viewTaskRemind.show(taskRemind)
        binding.optionActive.rightTextView.show(activityRemind)
    }

    /**
     * Reads straight from MMKVUser, so it shows whatever was last stored there; ShowUserBasic
     * calls it again once fresh data has arrived.
     */
    private fun updateView() {
        binding.ivAvatar.loadRoundAvatar(context, MMKVUser.avatar)
        binding.tvNickname.text = MMKVUser.nickname
        binding.tvNickname.paint.isFakeBoldText = true
        binding.tvIntro.text = MMKVUser.introduction
        binding.optionCharge.visibility =
            if (MMKVUser.priceSettingDisplay) View.VISIBLE else View.GONE
        binding.tvUserId.text = MMKVUser.userId.toString()
        binding.ivRealAvatarAuth.show(MMKVUser.realAvatarAuthState.toInt() == AuthState.Success.state)

        // Each counter is the number, a line break, then its label; for example follow = 12 gives
        // "12" over the follow label. The application instance stands in when the fragment has no
        // context.
        binding.tvFollow.text = "${MMKVUser.follow}\n" +
                R.string.follow.asString(context ?: BusinessApplication.instance)
        binding.tvFans.text = "${MMKVUser.fans}\n" +
                R.string.fans.asString(context ?: BusinessApplication.instance)
        binding.tvVisitor.text = "${MMKVUser.visitRecordCnt}\n" +
                R.string.mine_visitor.asString(context ?: BusinessApplication.instance)
        // Also refreshes the sign-in header, so a profile refresh updates the day count too.
        showSignInInfo()

        // Once an invite code is bound, the inviter row shows the code with no arrow icon.
        if (MMKVUser.bindInviteCode.isNotEmpty()) {
            binding.optionInviter.setRightIcon(0)
            binding.optionInviter.setRightText(MMKVUser.bindInviteCode)
        } else {
            binding.optionAuth.setRightIcon(com.obreren.common.R.drawable.icon_option_next)
        }

    }

    /**
     * The day count comes from viewModel.sinInDays, which lazyLoad copies from MMKVUser. The
     * button is marked selected with the view label whatever the value of hasSignIn.
     */
    private fun showSignInInfo() {
        binding.tvSignDays.text =
            MessageFormat.format(
                getString(R.string.mine_sign_in_days),
                viewModel.sinInDays
            )
        binding.btnSignIn.isSelected = true
        binding.btnSignIn.text = getString(R.string.mine_sign_in_view)
    }

    /**
     * Each click subscription is handed to addTo with autoDisposable, which ties its lifetime to
     * that holder. Each handler opens a screen and records an event under the same "shyb_005" key
     * with a different label.
     */
    override fun initListener() {
        addTo(binding.ivAvatar.setOnShakeProofClickListener {
            RouterTools.User.startUserProfileActivity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "点击头像")
        }, autoDisposable)
        addTo(binding.btnEdit.setOnShakeProofClickListener {
            RouterTools.User.startUserProfileEditActivity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "点击编辑资料")
        }, autoDisposable)

        addTo(binding.layoutPerfectReward.setOnShakeProofClickListener {
            RouterTools.User.startUserProfileEditActivity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "点击完善资料领取奖励")
        }, autoDisposable)
        addTo(binding.tvFollow.setOnShakeProofClickListener {
            RouterTools.User.startFriendsActivity(context, 1)
            UmengEventAction.getEventAct(context, "shyb_005", "点击关注")
        }, autoDisposable)
        addTo(binding.tvFans.setOnShakeProofClickListener {
            RouterTools.User.startFriendsActivity(context, 0)
            UmengEventAction.getEventAct(context, "shyb_005", "点击粉丝")
        }, autoDisposable)

        addTo(binding.optionQuickAccost.setOnShakeProofClickListener {
            RouterTools.Setting.startQuickAccostActivity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "一键打招呼设置")
        }, autoDisposable)
        addTo(binding.optionCharge.setOnShakeProofClickListener {
            RouterTools.Setting.startChargeSettingActivity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "收费设置")
        }, autoDisposable)
        addTo(binding.optionTempVip.setOnShakeProofClickListener {
            RouterTools.User.startVipConvertActivity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "临时会员兑换")
        }, autoDisposable)
        // The first tap signs in through the view model; once hasSignIn is true the button opens
        // the web sign-in page instead.
        addTo(binding.btnSignIn.setOnShakeProofClickListener {
            if (!viewModel.hasSignIn) {
                viewModel.signIn()
            } else {
                RouterTools.Main.startX5WebActivity(context, WebRouter.SIGNIN)
            }
            UmengEventAction.getEventAct(context, "shyb_005", "点击签到")
        }, autoDisposable)
        addTo(binding.tvVisitor.setOnShakeProofClickListener {
            // Marks the business conversation "13000" as read before opening the visitor list.
            imProvider.markBusinessConversationRead("13000")
            RouterTools.User.startVisitorActivity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "查看访客")
        }, autoDisposable)
        addTo(binding.tvRecharge.setOnShakeProofClickListener {
            RouterTools.User.startRechargeGoldActivity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "点击充值")
        }, autoDisposable)
        addTo(binding.ivNow.setOnShakeProofClickListener {
            RouterTools.User.startOpenVip2Activity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "开通vip")
        }, autoDisposable)
        addTo(binding.tvWithdraw.setOnShakeProofClickListener {
            RouterTools.User.startWithdrawActivity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "提现")
        }, autoDisposable)
        addTo(binding.tvTask.setOnShakeProofClickListener {
            RouterTools.Main.startX5WebActivity(
                context,
                WebRouter.TASK_CENTER, R.string.mine_daily_task.asString()
            )
            UmengEventAction.getEventAct(context, "shyb_005", "日常任务")
        }, autoDisposable)
        addTo(binding.tvInvite.setOnShakeProofClickListener {
            // The invite page URL gets a fixed vest query value and the user's gender appended as
            // query parameters.
            RouterTools.Main.startX5WebActivity(
                context,
                WebRouter.INVITE+"?vest=com.wanqushyb.app&gender="+MMKVUser.gender, R.string.mine_invite_friends.asString()
            )
            UmengEventAction.getEventAct(context, "shyb_005", "邀请好友")
        }, autoDisposable)
        addTo(binding.optionQuickReply.setOnShakeProofClickListener {
            RouterTools.Setting.startQuickReplyActivity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "呼语语")
        }, autoDisposable)
        // Inside run, `this` is the row view, so the fragment's context is named explicitly for
        // navigation. Whether the row shows depends on pgcLevelMainSwitch in the app config.
        binding.optionGoddessLevel.run {
            visibility =
                if (MMKVDevice.getAppConfigV2().pgcLevelMainSwitch) View.VISIBLE else View.GONE
            addTo(setOnShakeProofClickListener {
                RouterTools.Main.startX5WebActivity(
                    this@MainMineFragment.context,
                    WebRouter.GODDRESS_LEVEL,
                    R.string.goddess_level.asString()
                )
            }, autoDisposable)
        }

        // Shown only when videoUploadSwitch is on in the app config.
        binding.optionUserVideo.run {
            visibility =
                if (MMKVDevice.getAppConfigV2().videoUploadSwitch) View.VISIBLE else View.GONE
            addTo(setOnShakeProofClickListener {
                RouterTools.Dynamic.startUserVideoPublishActivity(this@MainMineFragment.context)
            }, autoDisposable)
        }

        addTo(binding.optionNotDisturb.setOnShakeProofClickListener {
            RouterTools.Setting.startNotDisturbActivity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "免打扰")
        }, autoDisposable)
        addTo((binding.optionBlind.setOnShakeProofClickListener {
            UmengEventAction.getEventAct(context, "shyb_005", "申请成为红娘")
            // Status 0L and 3L, and any other value, open the apply screen; 1L only shows a toast
            // saying the application is under review; 2L opens group management.
            when(viewModel.blindStatus){
                0L->{
                    RouterTools.Blind.startBlindApplyActivity(context)
                }
                1L->{
                    toastShort("您已申请红娘，正在审核，请稍后！")
                }
                2L->{
                    RouterTools.Blind.startGroupManageActivity(context)
                }
                3L->{
                    RouterTools.Blind.startBlindApplyActivity(context)
                }
                else -> {
                    RouterTools.Blind.startBlindApplyActivity(context)
                }
            }

        }), autoDisposable)
        addTo((binding.optionActive.setOnShakeProofClickListener {
            RouterTools.Main.startX5WebActivity(
                context,
                WebRouter.ACTIVITY,
                R.string.mine_active.asString()
            )
            UmengEventAction.getEventAct(context, "shyb_005", "活动")
        }), autoDisposable)
        addTo((binding.optionDynamic.setOnShakeProofClickListener {
            RouterTools.Dynamic.startUserDynamicActivity(context, MMKVUser.userId)
            UmengEventAction.getEventAct(context, "shyb_005", "我的动态")
        }), autoDisposable)
        addTo((binding.optionTask.setOnShakeProofClickListener {
            RouterTools.User.startMyTaskActivity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "我的任务")
        }), autoDisposable)
        addTo((binding.optionAuth.setOnShakeProofClickListener {
            RouterTools.User.startMyAuthActivity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "我的认证")
        }), autoDisposable)
        addTo((binding.optionServer.setOnShakeProofClickListener {
                RouterTools.Main.startX5WebActivity(context,WebRouter.USER_HELP,getString(R.string.mine_service))
                UmengEventAction.getEventAct(context, "shyb_005", "客服")
        }), autoDisposable)
        // With a code already bound the tap only logs the event, which matches updateView showing
        // the code on this row.
        addTo((binding.optionInviter.setOnShakeProofClickListener {
            if (MMKVUser.bindInviteCode.isEmpty()){
                RouterTools.User.startBindInviterActivity(context)
            }
            UmengEventAction.getEventAct(context, "shyb_005", "绑定邀请码")
        }), autoDisposable)
        addTo((binding.optionNotice.setOnShakeProofClickListener {
            RouterTools.Main.startX5WebActivity(context,WebRouter.VIOLATIONS,R.string.mine_notice.asString())
            UmengEventAction.getEventAct(context, "shyb_005", "违规处罚公告")
        }), autoDisposable)
        // Before opening settings, the device config's isRemindQuickAccost flag is cleared. The
        // config is written back only when the flag was actually true.
        addTo((binding.optionSetting.setOnShakeProofClickListener (600) {
            MMKVDevice.getDeviceConfig().run {
                if (isRemindQuickAccost){
                    isRemindQuickAccost = false
                    MMKVDevice.setDeviceConfig(this)
                }
            }
            RouterTools.Setting.startSettingActivity(context)
            UmengEventAction.getEventAct(context, "shyb_005", "设置")
        }), autoDisposable)
    }

    override fun onResume() {
        super.onResume()
        // The carousel only autoplays while the fragment is resumed; onPause stops it.
        binding.banner.start()
        if (MMKVUser.gender.toInt() == Gender.Woman.type) {
            binding.tvInvite.show()
        } else {
            binding.tvInvite.show()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.banner.stop()
    }

    /**
     * Issues the profile, banner and profile-progress requests, then seeds the sign-in state from
     * cached MMKVUser values before updateView reads them.
     */
    override fun lazyLoad() {
        viewModel.userBasic()
        viewModel.getBanner()
        viewModel.profileProgress()
        viewModel.sinInDays = MMKVUser.sinInDays
        // hasSignIn is true when DateTools.isSameDate accepts the stored signTime. When it is
        // false, signInInfo is requested; when it is true, that request is skipped.
        viewModel.hasSignIn = MMKVUser.signTime.let {
            DateTools.isSameDate(it)
        }
        if (!viewModel.hasSignIn) {
            viewModel.signInInfo()
        }
        viewModel.signInListInfo()
        updateView()
        // The unread badge is hidden at 0, shows the count up to 99 (42 gives "42"), and is capped
        // at "99+" (150 gives "99+").
        imProvider.getVisitorUnreadCount {
            when {
                it == 0 -> {
                    binding.tvVisitorUnread.remove()
                }
                else -> {
                    binding.tvVisitorUnread.show()
                    val cnt = if (it > 99) "99+" else "${it}"
                    binding.tvVisitorUnread.text = cnt
                }
            }
        }

        // The avatar prompt appears only when todayLoginLauncher equals 1 and the user has no real
        // avatar; confirming opens the profile editor.
        if (MMKVUser.todayLoginLauncher == 1L && !MMKVUser.hasRealAvatar) {
            RemindPopup(
                context = requireContext(),
                title = "完善个人头像提高300%曝光",
                msg = "个人头像很重要，完善您的头像能吸引更多异性关注。",
                confirmText = "完善头像"
            ) { RouterTools.User.startUserProfileEditActivity(context) }.showPopupWindow()
        }
    }

    /**
     * Runs the same profile refresh and unread-badge logic as lazyLoad, but without the sign-in
     * requests or the avatar prompt.
     */
    override fun unLazyLoad() {
        super.unLazyLoad()
        viewModel.userBasic()
        viewModel.profileProgress()
        // A null bannerList means banners were never fetched, so they are requested. Otherwise the
        // cached list is fed back into the carousel when its adapter has no items.
        if (viewModel.bannerList == null) {
            viewModel.getBanner()
        } else {
            // banner 没有数据时重新设置
            if (binding.banner.adapter.realCount == 0) {
                binding.banner.setDatas(viewModel.bannerList)
            }
        }
        imProvider.getVisitorUnreadCount {
            when {
                it == 0 -> {
                    binding.tvVisitorUnread.remove()
                }
                else -> {
                    binding.tvVisitorUnread.show()
                    val cnt = if (it > 99) "99+" else "${it}"
                    binding.tvVisitorUnread.text = cnt
                }
            }
        }
    }

}
