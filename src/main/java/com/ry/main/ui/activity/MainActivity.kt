/*
 * Hosts the four main pages in a ViewPager2 with swiping turned off. A hand-built row of TabView
 * buttons is kept in step with the pager through a page-change callback. The launch intent and any
 * later ones can pass an offline push to the IM provider and jump to a tab, posting the tab and
 * child index as a sticky bus event. IM unread data drives the message tab badge and a new-message
 * bubble, and live calling-match events open a high-priority dialog. View-model intents and
 * call-end page events drive badges, popups, floating entries and the server evaluation request.
 */
package com.ry.main.ui.activity

import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.ActiveRemindRsp
import com.obreren.common.data.entity.RtcEndPage
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.extend.show
import com.obreren.common.http.httpCoroutine
import com.obreren.common.http.toRequestBody
import com.obreren.common.tools.load
import com.obreren.common.widget.TabView
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import com.obreren.mvi.global.dialog.ShowPriority
import com.ry.live.LiveEventManager
import com.ry.live.interfaces.ILiveNotification
import com.ry.main.R
import com.ry.main.api.getMainService
import com.ry.main.data.AccostRecommendUsers
import com.ry.main.databinding.ActivityMainBinding
import com.ry.main.floatwindow.SpeedMatchFloatWindowManager
import com.ry.main.ui.dialog.RtcEndPopup1
import com.ry.main.ui.dialog.RtcEndPopup2
import com.ry.main.ui.intent.MainIntent
import com.ry.main.ui.utils.AppStorageHelper
import com.ry.main.ui.vm.MainViewModel
import com.ry.message.tuikit.business.bean.CallMatchingMessageBean.CallMatchingMessage
import kotlinx.coroutines.launch
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

/**
 * 主页面：首页、动态、消息、我的四个 tab，extras index / childIndex 选择 tab，ext 为离线推送内容
 */
class MainActivity : MviActivity<ActivityMainBinding, MainViewModel, MainIntent>(MainViewModel::class.java, 0, false), ILiveNotification {

    /**
     * These indices match both the order of the tab row built in initView and the page order;
     * handleIntent treats TAB_MINE as the highest valid index.
     */
    val TAB_HOME = 0
    val TAB_DYNAMIC = 1
    val TAB_MESSAGE = 2
    val TAB_MINE = 3

    /**
     * Each page fragment is created through the router only on its first access.
     */
    val homeFragment: Fragment by lazy { RouterTools.Main.getMainHomeFragment(this) }
    val dynamicFragment: Fragment by lazy { RouterTools.Main.getMainDynamicFragment(this) }
    val messageFragment: Fragment by lazy { RouterTools.Main.getMainMessageFragment(this) }
    val mineFragment: Fragment by lazy { RouterTools.Main.getMainMineFragment(this) }

    /**
     * Last reminder received through ShowTopActionRemind; null until the first one arrives.
     */
    var mActivityRemind: ActiveRemindRsp? = null

    /**
     * Tab views in page order, so tabs[i] selects and mirrors page i.
     */
    private val tabs = ArrayList<TabView>()

    /** 页面位置对应的 tab，四个页面与 tab 顺序一致 */
    fun getRealTabPosition(position: Int): Int = position

    override fun initView() {
        listOf(
            com.obreren.commonres.R.string.tab_home to R.drawable.selector_tab_home,
            com.obreren.commonres.R.string.tab_dynamic to R.drawable.selector_tab_dynamic,
            com.obreren.commonres.R.string.tab_message to R.drawable.selector_tab_message,
            com.obreren.commonres.R.string.tab_mine to R.drawable.selector_tab_mine
        ).forEachIndexed { index, (text, icon) ->
            val tab = TabView(this).setNavigator(TabView.NavigatorItem(getString(text), icon))
            // Passing false switches pages without the smooth-scroll animation.
            tab.setOnClickListener { binding.viewPager.setCurrentItem(index, false) }
            // Width 0 with weight 1 splits the row equally among the four tabs.
            binding.tabIndicator.addView(tab, LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            tabs.add(tab)
        }
        // With swiping off, pages change only through tab clicks, intents or the exit dialog.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = HolidayStyleAdapter(this)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Exactly one tab ends up selected: the one whose index equals the new page.
                tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
            }
        })
        // Marks the home tab selected at once, matching page 0 before any page callback has run.
        tabs[TAB_HOME].isSelected = true
        tabs[TAB_MINE].showAvatar(MMKVUser.avatar)
        // Runs only after the pager and tabs exist, because handleIntent moves the pager.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see this one rather than the
        // launch intent.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // Offline push content is passed on whenever it is present, even if no valid tab index
        // follows.
        intent.getStringExtra("ext")?.let { RouterTools.Message.getIMProvider(null).handleOfflinePush(it) }
        // Example: an index of "2" selects the message tab. An index of "4", "x" or none returns
        // early, and in that case childIndex is never read.
        val index = intent.getStringExtra("index")?.toIntOrNull()?.takeIf { it in 0..TAB_MINE } ?: return
        binding.viewPager.setCurrentItem(index, false)
        // childIndex defaults to 0 when absent or not a number; it is not range-checked here.
        val childIndex = intent.getStringExtra("childIndex")?.toIntOrNull() ?: 0
        // Posted as sticky, so a subscriber that starts observing later still receives the latest
        // switch.
        SharedFlowBus.postSticky(FlowBusTag.SwitchMainTab(), FlowBusTag.SwitchMainTab(index, childIndex))
    }

    override fun initListener() {
        val imProvider = RouterTools.Message.getIMProvider(null)
        // The unread total drives the message tab badge.
        imProvider.setTotalUnreadListener { tabs[TAB_MESSAGE].showBadge(it) }
        // 新消息气泡，点击进入该会话
        imProvider.queryUnreadConversation { userId, nickname, avatar, text ->
            if (userId.isNullOrEmpty()) return@queryUnreadConversation
            // An absent avatar loads an empty string, and an absent nickname gives the opener an
            // empty name.
            binding.ivAvatar.load(this, avatar.orEmpty())
            binding.tvNickname.text = nickname
            binding.tvMessage.text = text
            binding.layoutNewMessage.show()
            val opener = C2CChatOpener(this, userId, nickname.orEmpty(), avatar.orEmpty())
            // A click hides the bubble first and then opens the chat through the opener built for
            // this conversation.
            binding.layoutNewMessage.setOnClickListener {
                binding.layoutNewMessage.show(false)
                opener(it)
            }
        }
        // 速配匹配成功：排队匹配弹窗（只在首页弹出）
        LiveEventManager.getInstance().registerEvent("eventCallingChanged", "eventCallingMatching", this)
        // 缘分推荐：与速配悬浮球一样进入匹配
        binding.fateRecommendation.setOnClickListener { RouterTools.Message.startC2CCallMatchActivity(this, 2) }
    }

    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>?) {
        // Events with no parameters are ignored.
        val p = param ?: return
        // callType and userId are read through string templates, so a missing key becomes "null"
        // and toInt or toLong throws NumberFormatException.
        GlobalDialogManager.getInstance().showDialog(GlobalDialogType.CallMatching, ShowPriority.High,
            CallMatchingMessage(callType = "${p["callType"]}".toInt(), userId = "${p["userId"]}".toLong()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEvent in initListener, so the event manager stops calling this
        // activity once it is destroyed.
        LiveEventManager.getInstance().unRegisterEvent(this)
    }

    override fun loadData() {
        // Runs enterApp, then signIn, then starts heartbeatLoop in lifecycleScope; that coroutine
        // is cancelled when the activity is destroyed.
        viewModel.enterApp()
        viewModel.signIn()
        lifecycleScope.launch { heartbeatLoop(this) }
    }

    override fun onResume() {
        super.onResume()
        // Reminders and user info are refreshed every time the activity returns to the foreground.
        viewModel.activityRemind()
        viewModel.userInfoGetIndex()
    }

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                MainIntent.HandleTeenageMode -> {
                    // The popup shows only when teenage mode is off and the storage helper allows
                    // it; the showing is recorded right after.
                    if (!MMKVUser.isTeenageMode && AppStorageHelper.shouldShowTeenageModePopup()) {
                        showTeenageModePopup()
                        AppStorageHelper.recordTeenageModePopupShown()
                    }
                }
                // 签到后任务提醒随之变化
                MainIntent.SignState -> viewModel.activityRemind()
                is MainIntent.ShowTopActionRemind -> {
                    mActivityRemind = it.actionRemind
                    // The mine tab shows a badge when either activityRemind or taskRemind is true.
                    tabs[TAB_MINE].showBadge(it.actionRemind.activityRemind || it.actionRemind.taskRemind)
                }
                is MainIntent.ShowUserRecallActivity -> binding.ivFloatRecallActive.show(it.userRecallData != null)
                is MainIntent.ShowFateRecommendation -> {
                    binding.fateRecommendation.show(it.show)
                    binding.fateRecommendation.load(this, it.iconUrl)
                    // The same icon URL is also given to the speed-match float window.
                    SpeedMatchFloatWindowManager.updateIcon(it.iconUrl)
                }
                // Launched in lifecycleScope, so a pending delay is cancelled along with the
                // activity.
                MainIntent.ShowSimpleOperationDialog -> lifecycleScope.launch { showSimpleDialogAfterDelay() }
            }
        }
        // 通话结束：女用户看收益，男用户评价
        SharedFlowBus.observer<RtcEndPage>(FlowBusTag.RtcEndPageData(), this) { data ->
            if (data.gender == Gender.Woman.type) {
                // A gender equal to the Woman type gets RtcEndPopup1 with an empty action.
                RtcEndPopup1(this, data, RtcEndPageEmptyAction).showPopupWindow()
            } else {
                // Any other gender value, including an unknown one, gets RtcEndPopup2, whose
                // callback sends the evaluation.
                RtcEndPopup2(this, data) { evaluate(it) }.showPopupWindow()
            }
        }
    }

    private fun evaluate(data: RtcEndPage) {
        // Posts roomId and evaluateType. On success the boolean in data picks the toast: true
        // gives the review-success toast, false gives the message toast.
        getMainService().rtcEvaluate(mapOf("roomId" to data.roomId, "evaluateType" to data.evaluateType).toRequestBody())
            .httpCoroutine(lifecycleScope, success = {
                if (it.data) RtcEndPageReviewSuccessToast(it) else RtcEndPageMessageToast(it)
            })
    }

    /** 一键搭讪弹窗（简单操作） */
    fun showSimpleOperationDialog() {
        // Requested at Normal priority, below the High priority used for call matching.
        GlobalDialogManager.getInstance()
            .showDialog(GlobalDialogType.QuickRecommendAccost, ShowPriority.Normal, AccostRecommendUsers(true))
    }

    private fun showTeenageModePopup() {
        // A centred popup whose enter button opens the teenage mode settings screen.
        QuickPopupBuilder.with(this).contentView(R.layout.dialog_teenage_mode)
            .config(QuickPopupConfig().gravity(Gravity.CENTER)
                .withClick(R.id.tvEnterTeenageMode, { RouterTools.Setting.startTeenageModeActivity(this) }, true))
            .show()
    }

    /**
     * The back press never finishes the activity. Exit moves the whole task to the background, and
     * the view button switches to the message tab.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // 退出提醒：离开或去看消息
        QuickPopupBuilder.with(this).contentView(R.layout.dialog_exit_app_remind)
            .config(QuickPopupConfig().gravity(Gravity.CENTER)
                .withClick(R.id.btnExit, { moveTaskToBack(true) }, true)
                .withClick(R.id.btnView, { binding.viewPager.setCurrentItem(TAB_MESSAGE, false) }, true))
            .show()
    }
}
