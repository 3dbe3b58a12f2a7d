/*
 * Hosts the main feed screen: a tab strip above a ViewPager2 of feed-list fragments, plus a
 * publish button. The titles in tabList drive both the indicator's tab count and the pager's page
 * count, so the two stay in step. The indicator is built in initView, but the pager adapter is
 * only attached in lazyLoad, and ViewPager2Helper links their scrolling. Tab-switch events from
 * SharedFlowBus move the pager once an adapter exists.
 */
package com.ry.main.ui.fragment

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obreren.common.BusinessApplication
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviFragment
import com.obreren.common.data.DynamicType
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.extend.asColor
import com.obreren.common.extend.asString
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.testSize
import com.obreren.common.widget.ScaleTransitionPagerTitleView
import com.obreren.common.widget.ViewPager2Helper
import com.obreren.mvi.tools.RxClickTools
import com.gyf.immersionbar.ktx.statusBarHeight
import com.ry.main.R
import com.ry.main.databinding.FragmentMainDynamicBinding
import com.ry.main.ui.dialog.PublishSelectPopup
import com.ry.main.ui.intent.MainDynamicIntent
import com.ry.main.ui.vm.MainDynamicViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

//动态    推荐 关注
class MainDynamicFragment :
    MviFragment<FragmentMainDynamicBinding, MainDynamicViewModel, MainDynamicIntent>(
        MainDynamicViewModel::class.java
    ) {
    /**
     * Built on first use, and falls back to the application context when the fragment has no
     * context yet. Both gender branches currently build a single title, so one tab and one page
     * are shown.
     */
    private val tabList by lazy {
        val girl = MMKVUser.gender.toInt() == Gender.Woman.type
        if (girl) {
            listOf(
                R.string.tab_dynamic_ground.asString(context ?: BusinessApplication.instance)
            )
        } else {
            listOf(
                R.string.tab_dynamic_ground.asString(context ?: BusinessApplication.instance)
            )
        }
    }

    /**
     * Lazy, so the same instance is handed back each time createFragment asks for position 0.
     */
    private val recommendFragment: Fragment by lazy {
        RouterTools.Dynamic.getDynamicListFragment(context, DynamicType.Recommend.no)
    }

    /**
     * Only created if the pager asks for a position other than 0, which needs more than one title
     * in tabList.
     */
    private val followFragment: Fragment by lazy {
        RouterTools.Dynamic.getDynamicListFragment(context, DynamicType.Follow.no)
    }

    override fun initView() {
        (binding.magicIndicator.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.topMargin = statusBarHeight
            binding.magicIndicator.layoutParams = it
        }
        initMagicIndicator()
    }

    override fun initListener() {
        with(RxClickTools) {
            // The shake-proof listener ignores rapid repeat taps, so one tap does not open two
            // screens.
            binding.btnPublish.setOnShakeProofClickListener {
                val girl = MMKVUser.gender.toInt() == Gender.Woman.type
                // Users whose stored gender matches Woman go straight to the feed publish screen.
                // Everyone else picks from a popup anchored to the button.
                if (girl) {
                    RouterTools.Dynamic.startDynamicPublishActivity(context)
                } else {
                    PublishSelectPopup(requireContext()) {
                        // A choice of 1 opens feed publishing, and any other value opens task
                        // publishing.
                        if (it == 1) {
                            RouterTools.Dynamic.startDynamicPublishActivity(context)
                        } else {
                            RouterTools.Dynamic.startTaskPublishActivity(context)
                        }
                    }.showPopupWindow(binding.btnPublish)
                }
            }
        }
    }

    override fun lazyLoad() {
        // The adapter is set here rather than in initView, so the pages are only built on first
        // lazy load. Until then, onSubscribe sees a null adapter and ignores switch events.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabList.size
            }

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) recommendFragment else followFragment
            }
        }
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, each title keeps its own padded width instead of sharing the strip
        // evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = ScaleTransitionPagerTitleView(context)
                commonPagerTitleView.text = tabList[index]
                commonPagerTitleView.testSize(16)
                commonPagerTitleView.setPadding(16.dp2px().toInt(), 0, 16.dp2px().toInt(), 0)
                commonPagerTitleView.setNormalColor(com.obreren.commonres.R.color.text_color_normal.asColor())
                commonPagerTitleView.setSelectedColor(com.obreren.commonres.R.color.text_color_selected.asColor())
                // Tapping a title moves the pager to that title's index.
                commonPagerTitleView.setOnClickListener { binding.viewPager.setCurrentItem(index) }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a fixed 28dp line whatever the title width. A 4dp radius on
                // an 8dp height rounds the ends into a pill.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = (28.dp2px()).toFloat()
                indicator.lineHeight = (8.dp2px()).toFloat()
                indicator.roundRadius = (4.dp2px()).toFloat()
                indicator.yOffset = 10.dp2px().toFloat()
                indicator.setColors(com.obreren.commonres.R.color.button_purple_bg_start_color.asColor())
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Keeps the indicator following the pager's scroll and page changes.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun onSubscribe() {
        // The sticky observer replays the last SwitchMainTab posted, even one posted before this
        // fragment subscribed. The plain observer below handles later events. Only events with
        // tabPosition 1 are acted on. A child index at or beyond the page count is dropped: with
        // one page, childTabPosition 1 is ignored.
        SharedFlowBus.observerSticky<FlowBusTag.SwitchMainTab>(FlowBusTag.SwitchMainTab(), lifecycle) {
            val adapter = binding.viewPager.adapter
            if (adapter != null) {
                if (it.tabPosition == 1 && it.childTabPosition < adapter.itemCount) {
                    binding.viewPager.setCurrentItem(it.childTabPosition)
                }
            }
        }
        SharedFlowBus.observer<FlowBusTag.SwitchMainTab>(FlowBusTag.SwitchMainTab(), lifecycle) {
            val adapter = binding.viewPager.adapter
            if (adapter != null) {
                if (it.tabPosition == 1 && it.childTabPosition < adapter.itemCount) {
                    binding.viewPager.setCurrentItem(it.childTabPosition)
                }
            }
        }
    }

}
