/*
 * Builds the home screen: a tab strip bound to a ViewPager2 of user-list pages, an auto-playing
 * image banner, and buttons that open the filter and search screens. initView fills tabList and
 * the pager adapter first, then builds the tab strip, whose adapter reads the same tabList, so
 * that order must hold. lazyLoad asks the view model for an update check and banner data. The
 * results come back through onSubscribe as ShowBanner or ShowUpdateDialog intents. Bus events can
 * switch the inner tab or rebuild the tabs and strip once the app is entered.
 */
package com.ry.main.ui.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviFragment
import com.obreren.common.data.Gender
import com.obreren.common.data.HomeType
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.BannerEntity
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.extend.asColor
import com.obreren.common.extend.asString
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.common.extend.testSize
import com.obreren.common.tools.KLog
import com.obreren.common.tools.loadRound
import com.obreren.common.widget.ScaleTransitionPagerTitleView
import com.obreren.common.widget.ViewPager2Helper
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import com.obreren.mvi.global.dialog.ShowPriority
import com.obreren.mvi.tools.addTo
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.ry.main.databinding.FragmentMainHome1Binding
import com.ry.main.ui.dialog.ActivePopup
import com.ry.main.ui.intent.MainHomeIntent
import com.ry.main.ui.utils.AndroidUtils
import com.ry.main.ui.vm.MainHomeViewModel
import com.ry.umeng.UmengEventAction
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MainHomeFragment : MviFragment<FragmentMainHome1Binding, MainHomeViewModel, MainHomeIntent>(MainHomeViewModel::class.java) {

    /**
     * Shared by the pager adapter and the tab-strip adapter, which both dereference it with !!, so
     * it must be set by setupTabsAndViewPager before either adapter is asked for a count.
     */
    var tabList: List<String>? = null

    override fun initView() {
        // Top padding is the status bar height plus 10dp, so the content starts below the status
        // bar.
        binding.rootView.setPadding(0, AndroidUtils.getStatusBarHeight(context) + AndroidUtils.dp2px(context, 10L), 0, 0)

        // Must run before initMagicIndicator, because the navigator's getCount reads tabList and
        // would throw while it is still null.
        setupTabsAndViewPager()

        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)

        initMagicIndicator()

        // The click subscription is added to autoDisposable, so it lives only as long as that
        // container does.
        binding.ivFilter.setOnShakeProofClickListener {
            RouterTools.Main.startFilterActivity(requireActivity())
            UmengEventAction.getEventAct(context, "shyb_002", "用户进入筛选页")
        }.addTo(autoDisposable)

        binding.banner.setIndicator(CircleIndicator(context))
        // The banner starts empty; real entries arrive later through setDatas in the ShowBanner
        // handler.
        val list = listOf<BannerEntity>()
        binding.banner.setAdapter(object : BannerImageAdapter<BannerEntity>(list) {
            override fun onBindView(holder: BannerImageHolder, data: BannerEntity, position: Int, size: Int) {
                val sc = ImageView.ScaleType.FIT_XY
                holder.imageView.scaleType = sc
                holder.imageView.loadRound(context, data.bannerImg, 10.dp2px().toInt())

                holder.imageView.setOnShakeProofClickListener {
                    // Type 1 treats link as an ARouter path and passes each entry of data.data as
                    // a string extra. Type 2 opens link in the web activity. Any other type
                    // navigates nowhere but still logs the click event.
                    if (data.type == 1) {
                        val postcard = ARouter.getInstance().build(data.link)
                        data.data?.forEach {
                            postcard.withString(it.key, it.value)
                        }
                        postcard.navigation()
                    } else if (data.type == 2) {
                        RouterTools.Main.startX5WebActivity(context, data.link)
                    }
                    UmengEventAction.getEventAct(context, "shyb_002", "首页轮播图点击" + data.link)
                }
            }

            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
                val imageView = ShapeableImageView(parent.context)
                imageView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val sc = ImageView.ScaleType.FIT_XY
                imageView.scaleType = sc
                // Each corner is clipped to 10dp, the same radius that onBindView passes to
                // loadRound.
                val filter = ShapeAppearanceModel.builder().setTopLeftCornerSize(10.dp2px()).setTopRightCornerSize(10.dp2px())
                    .setBottomLeftCornerSize(10.dp2px()).setBottomRightCornerSize(10.dp2px())
                imageView.shapeAppearanceModel = filter.build()
                //通过裁剪实现圆角
                return BannerImageHolder(imageView)
            }
        })
    }

    override fun initListener() {
        binding.ivSearch.setOnShakeProofClickListener {
            RouterTools.User.startSearchUserActivity(context)

            UmengEventAction.getEventAct(context, "shyb_002", "进入搜索界面")
        }
    }

    override fun lazyLoad() {
        viewModel.checkUpdate()
        viewModel.getBanner()
        // The activity popup is shown only when the stored config has a non-empty activityType.
        if (MMKVDevice.getAppConfigV2().activityType.isNotEmpty()) {
            showActiveDialog() // 确保在这里检查 activityType
        }
    }

    override fun onResume() {
        super.onResume()
        // Banner autoplay runs only while the fragment is resumed and is stopped again in onPause.
        binding.banner.start()
    }

    override fun onPause() {
        super.onPause()
        binding.banner.stop()
    }

    /**
     * Rebuilds the pager adapter only when none exists yet or the tab count has changed. For
     * example, a first call with showMatchmaker false gives 2 tabs and creates the adapter. A
     * later call with true gives 3 tabs, so a new adapter replaces the old one. A call that yields
     * 2 tabs again returns early and keeps the existing pages. Only the count is compared, not the
     * titles.
     */
    private fun setupTabsAndViewPager(
        showMatchmaker: Boolean = MMKVUser.showMatchmaker
    ) {

        val preTabSize=tabList?.size
        // Both gender lists currently hold the same two titles. The matchmaker title, when
        // enabled, is appended as a third tab.
        tabList = if (MMKVUser.gender.toInt() == Gender.Man.type) tabManList else tabWoManList      //按性别选择tab
        if (showMatchmaker) tabList=tabList!!.plus(com.ry.main.R.string.tab_matchmaker.asString())

        if ((binding.viewPager.adapter!=null)&&(tabList!!.size==preTabSize))  return

        binding.viewPager.adapter = object : FragmentStateAdapter(this@MainHomeFragment) {

            override fun getItemCount() = tabList!!.size

            override fun createFragment(position: Int): Fragment {
                KLog.e("createFragment============>position:${position}")
                // Position 0 shows recommended users and 1 shows new users. Position 2 shows the
                // matchmaker page and exists only when the third tab was appended. Any other
                // position falls back to the recommended list.
                return when (position) {
                    0 -> {
                        RouterTools.User.getRecommendUserListFragment(context, HomeType.Recommend.no)
                    }

                    1 -> {
                        RouterTools.User.getRecommendUserListFragment(context, HomeType.NewPeople.no)
                    }

                    2 -> {
                        RouterTools.User.getMatchmakerFragment(context)
                    }
                    else -> {
                        RouterTools.User.getRecommendUserListFragment(context, HomeType.Recommend.no)
                    }
                }
            }
        }
    }


    //---------------------------------------------------- setupTabsAndViewPager -------------------------------------------------------------------------------------------------

    private val tabManList by lazy {
        // The list is lazy, so its string resources are resolved on first use rather than at
        // construction.
        listOf(
            com.ry.main.R.string.tab_chat_together.asString(), com.ry.main.R.string.tab_new_people.asString()
        )
    }

    private val tabWoManList by lazy {
        listOf(
            com.ry.main.R.string.tab_chat_together.asString(), com.ry.main.R.string.tab_new_people.asString()
        )
    }


    //---------------------------------------------------- magic indicator -------------------------------------------------------------------------------------------------

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, titles keep their own padded width instead of being spread evenly
        // across the strip.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabList!!.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = tabList!![index]
                colorTransitionPagerTitleView.testSize(16)
                colorTransitionPagerTitleView.setPadding(16.dp2px().toInt(), 0, 16.dp2px().toInt(), 0);
                colorTransitionPagerTitleView.normalColor = com.obreren.commonres.R.color.text_color_normal.asColor()
                colorTransitionPagerTitleView.selectedColor = com.obreren.commonres.R.color.text_color_selected.asColor()
                // Tapping a title selects the page. The reverse direction, pager scroll to strip,
                // is wired by ViewPager2Helper.bind below.
                colorTransitionPagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // In exact mode the line uses lineWidth as a fixed width: 28dp wide and 8dp tall.
                // The 4dp radius is half the height, which gives it fully rounded ends, and it
                // sits 10dp up from the bottom.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineWidth = 28.dp2px()
                linePagerIndicator.lineHeight = 8.dp2px()
                linePagerIndicator.roundRadius = 4.dp2px()
                linePagerIndicator.yOffset = 10.dp2px()
                linePagerIndicator.setColors(com.obreren.commonres.R.color.button_purple_bg_start_color.asColor())
                return linePagerIndicator
            }
        }

        // This runs again on ShowEnterAPP, and each call installs a fresh navigator built from the
        // current tabList.
        binding.magicIndicator.navigator = commonNavigator

        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }

    //---------------------------------------------------- subscribe event -------------------------------------------------------------------------------------------------

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is MainHomeIntent.ShowBanner -> {
                    // The update is posted 200ms later. An empty banner list hides the whole
                    // container instead of showing an empty banner.
                    binding.banner.postDelayed(
                        {
                            if (it.banner.isNotEmpty()) {
                                binding.banner.setDatas(it.banner)
                                binding.constraintLayout.visibility = View.VISIBLE
                                binding.banner.show()
                            } else {
                                binding.constraintLayout.visibility = View.GONE
                            }

                        }, 200
                    )
                }

                is MainHomeIntent.ShowUpdateDialog -> {
                    // The update dialog goes through the global dialog manager at high priority,
                    // with the new version as its argument.
                    GlobalDialogManager.getInstance().showDialog(GlobalDialogType.Update, ShowPriority.High, it.newVersion)
                }

                else -> {}

            }
        }

        // Because the observer is sticky, a SwitchMainTab posted before this subscription still
        // reaches it. It acts only when the outer tab is 0. The child index must be below the
        // adapter's item count, which is 0 when no adapter is set. For example, childTabPosition 2
        // with two tabs is ignored.
        SharedFlowBus.observerSticky<FlowBusTag.SwitchMainTab>(FlowBusTag.SwitchMainTab(), this) {
            if (it.tabPosition == 0)
                if (it.childTabPosition < (binding.viewPager.adapter?.itemCount ?: 0)) {
                    binding.viewPager.currentItem = it.childTabPosition
                }
        }

        // 进入APP后按配置刷新tab
        SharedFlowBus.observer<Boolean>(FlowBusTag.ShowEnterAPP, this) {
            // The matchmaker flag is read fresh on this event. The pager adapter is then rebuilt
            // if the tab count changed, and the strip is always rebuilt.
            val showMatchmaker = MMKVUser.showMatchmaker
            setupTabsAndViewPager(showMatchmaker)
            initMagicIndicator()
        }
    }

    private fun showActiveDialog() {
        // The popup gets the configured activityType. Its callback opens the activity screen.
        ActivePopup(requireContext(), MMKVDevice.getAppConfigV2().activityType) {
            RouterTools.User.startActiveActivity(context)
        }.showPopupWindow()

    }

    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The filter icon is hidden for women and shown for everyone else. This runs again on
            // every page selection.
            if (MMKVUser.gender.toInt() == Gender.Woman.type) {
                binding.ivFilter.remove()
            } else {
                binding.ivFilter.show()
            }
            // Only pages 1 and 2 log a tab-view event; page 0 logs nothing.
            if (position == 1) {
                UmengEventAction.getEventAct(context, "shyb_002", "tab点击查看新人列表")
            }
            if (position == 2) {
                UmengEventAction.getEventAct(context, "shyb_002", "tab点击查看红娘列表")
            }
        }
    }

    //---------------------------------------------------- lifecycle -------------------------------------------------------------------------------------------------

    override fun onDestroy() {
        super.onDestroy()
        // The page-change callback registered in initView is removed here, paired with its
        // registration.
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

}
