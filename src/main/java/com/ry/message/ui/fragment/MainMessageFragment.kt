/*
 * Runs the message tab as an MviFragment. initView sets up the banner, the horizontal
 * recent-contact list and a four-title tab navigator. initListener wires the clear, recharge,
 * do-not-disturb and permission buttons. onSubscribe turns view-model intents and SharedFlowBus
 * events into view changes. Data requests are made in lazyLoad, while onResume re-reads the stored
 * settings and the system permissions each time the tab returns. Recent contacts always pass
 * through showRecentSession, which shows the list at once and then replaces it with the unread
 * counts from the IM provider.
 */
package com.ry.message.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ktx.statusBarHeight
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviFragment
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.BannerEntity
import com.obreren.common.data.entity.RecentSessionUser
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.extend.show
import com.obreren.common.tools.load
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import com.obreren.mvi.global.dialog.ShowPriority
import com.obreren.mvi.tools.RxClickTools
import com.obreren.mvi.tools.addTo
import com.ry.message.R
import com.ry.message.databinding.FragmentMainMessageBinding
import com.ry.message.ui.intent.MainMessageIntent
import com.ry.message.ui.vm.MainMessageViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 消息 tab（/message/fragment/main_tab_message）：轮播图、最近联系人、未回复红点、新人充值浮窗、勿扰与通知提示条
 */
class MainMessageFragment :
    MviFragment<FragmentMainMessageBinding, MainMessageViewModel, MainMessageIntent>(MainMessageViewModel::class.java) {

    /** 消息、待回复、亲密、通话记录；第 1 个（待回复）带红点 */
    private val tabList = listOf(com.obreren.commonres.R.string.tab_message, R.string.wait_reply, R.string.intimacy, R.string.call_record)
    /**
     * It is lazy so that the navigator is created on first use in initView, when the fragment has
     * a context.
     */
    private val navigator by lazy { CommonNavigator(context) }

    override fun initView() {
        // The spacer takes the status bar's height so that content starts below it.
        binding.statusBarView.layoutParams.height = statusBarHeight
        binding.tvRecent.setText(R.string.recent_contact)
        binding.banner.setAdapter(object : BannerImageAdapter<BannerEntity>(emptyList()) {
            override fun onBindView(holder: BannerImageHolder, data: BannerEntity, position: Int, size: Int) {
                holder.imageView.load(context, data.bannerImg)
                // type 1 为路由地址（data 作为参数），type 2 为网页
                holder.imageView.setOnClickListener {
                    // Each entry of data becomes a string extra, so {"id" to "5"} adds
                    // withString("id", "5"); a banner of any type other than 1 or 2 does nothing
                    // on tap.
                    if (data.type == 1) {
                        val postcard = ARouter.getInstance().build(data.link)
                        data.data?.forEach { postcard.withString(it.key, it.value) }
                        postcard.navigation(context)
                    } else if (data.type == 2) {
                        RouterTools.Main.startX5WebActivity(context, data.link)
                    }
                }
            }
        })
        binding.recentListView.linear(RecyclerView.HORIZONTAL).setup {
            addType<RecentSessionUser>(R.layout.item_recent_user)
            onBind {
                val user = getModel<RecentSessionUser>()
                findView<ImageView>(R.id.ivAvatar).load(context, user.avatar)
                findView<TextView>(R.id.tvNickname).text = user.nickname
                // The unread badge is hidden when the count is zero.
                findView<TextView>(R.id.tvUnread).apply { text = user.unreadCount.toString() }.show(user.unreadCount > 0)
            }
            onClick(R.id.ivAvatar) {
                val user = getModel<RecentSessionUser>()
                // The numeric userId is turned into a string for the chat route.
                RouterTools.Message.startC2CChatActivity(context, user.userId.toString(), user.nickname, user.avatar)
            }
        }
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tabList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    setText(tabList[index])
                    // Tapping a title moves the view pager to that index; getIndicator returns
                    // null, so no indicator is drawn.
                    setOnClickListener { binding.viewPager.currentItem = index }
                }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        binding.magicIndicator.navigator = navigator
    }

    override fun initListener() {
        with(RxClickTools) {
            // 一键已读
            binding.ivClear.setOnShakeProofClickListener {
                RouterTools.Message.getIMProvider(context).markAllConversationRead()
            }.addTo(autoDisposable)
            // Tapping the floating icon asks the view model for the package; the answer returns as
            // ShowNewUserRechargeDialog and is queued through GlobalDialogManager.
            binding.ivNewUserRecharge.setOnShakeProofClickListener { viewModel.getNewUserRecharge() }.addTo(autoDisposable)
            binding.btnDoNotDisturbMode.setOnShakeProofClickListener {
                RouterTools.Setting.startNotDisturbActivity(context)
            }.addTo(autoDisposable)
            // Opens whichever settings screen openPermissionSetting picks for the permission that
            // is missing.
            binding.btnFloatSet.setOnShakeProofClickListener { openPermissionSetting() }.addTo(autoDisposable)
        }
    }

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is MainMessageIntent.ShowBanner -> {
                    binding.banner.setDatas(it.banner)
                    // The banner is hidden when the list is empty.
                    binding.banner.show(it.banner.isNotEmpty())
                }
                is MainMessageIntent.ShowNewUserRechargeDialog ->
                    GlobalDialogManager.instance.showDialog(GlobalDialogType.NewUserRecharge, ShowPriority.Normal, it.data)
                is MainMessageIntent.ShowRecentSession -> showRecentSession(it.data)
                is MainMessageIntent.ShowNoResponseTabRedDot -> (navigator.getPagerTitleView(1) as? TextView)
                    ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (it.showBarge) com.obreren.commonres.R.drawable.bg_red_dot else 0, 0)
                is MainMessageIntent.ShowNewUserRechargeFloat -> binding.ivNewUserRecharge.show(it.isShow)
                is MainMessageIntent.showActivityStatus -> binding.layoutFloatFreeCard.show(it.data?.showTips == true)
            }
        }
        // Bus events keep the floating icon and the recent list in step with changes made
        // elsewhere, and they stop with this fragment's lifecycle.
        SharedFlowBus.observer<FlowBusTag.NewUserRechargePackageChanged>(FlowBusTag.NewUserRechargePackageChanged(), lifecycle) {
            binding.ivNewUserRecharge.show(it.isShow)
        }
        SharedFlowBus.observer<FlowBusTag.RecentSessionChanged>(FlowBusTag.RecentSessionChanged(), lifecycle) {
            showRecentSession(it.userList)
        }
    }

    /**
     * Loads the banner, recent sessions, unanswered users and the activity status; each result
     * comes back as an intent.
     */
    override fun lazyLoad() {
        viewModel.getBanner()
        viewModel.recentSession()
        viewModel.loadNoResponseUser()
        viewModel.activityStatus()
    }

    override fun onResume() {
        super.onResume()
        // 勿扰、悬浮窗与通知权限可能在设置页改过，每次回到本页刷新提示条
        binding.ivNewUserRecharge.show(MMKVUser.showNewUserCharge)
        // The do-not-disturb bar follows the stored videoCallNotDisturb flag.
        binding.layoutDoNotDisturbMode.show(MMKVUser.videoCallNotDisturb)
        binding.tvDoNotDisturbMode.setText(R.string.video_call_not_disturb_desc)
        val floatWindow = Settings.canDrawOverlays(requireContext())
        val notification = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // The bar shows if either permission is missing. The text prefers the notification
        // reminder, so with both missing it asks for notifications first.
        binding.layoutFloat.show(!floatWindow || !notification)
        binding.tvFloatDesc.setText(if (!notification) R.string.float_permission_notice_open_remind else R.string.float_permission_drawonverlays_open_remind)
        // Both permission states are reported on every resume; the third argument is passed as
        // null.
        viewModel.clientReport(floatWindow, notification, null)
        // 聊天页读过的会话，回来时刷新未读数
        @Suppress("UNCHECKED_CAST")
        (binding.recentListView.models as? List<RecentSessionUser>)?.let { showRecentSession(it) }
    }

    /** 最近联系人，未读数以 IM 会话为准 */
    private fun showRecentSession(list: List<RecentSessionUser>) {
        // The heading and the list are hidden together when there are no recent contacts.
        binding.tvRecent.show(list.isNotEmpty())
        binding.recentListView.show(list.isNotEmpty())
        binding.recentListView.models = list
        // Counts are requested by the string user IDs; the success callback rebuilds the list and
        // the failure callback does nothing.
        RouterTools.Message.getIMProvider(context).getUsersUnreadCount(list.map { it.userId.toString() }, { counts ->
            val unread = counts.associate { it.userId to it.unreadCount }
            // copy keeps every other field; a user missing from the returned counts shows 0.
            binding.recentListView.models = list.map { it.copy(unreadCount = unread[it.userId] ?: 0) }
        }, {})
    }

    private fun openPermissionSetting() {
        // Notification settings come first when notifications are off, otherwise the overlay
        // screen, which matches the order used by tvFloatDesc.
        val action = if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())
            Settings.ACTION_APP_NOTIFICATION_SETTINGS else Settings.ACTION_MANAGE_OVERLAY_PERMISSION
        // The package is given both as the data URI and as EXTRA_APP_PACKAGE, so either settings
        // screen can target this app.
        startActivity(Intent(action, Uri.parse("package:" + requireContext().packageName))
            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
    }
}
