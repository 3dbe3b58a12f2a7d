/*
 * Runs the quick reply settings screen: a pager of quick reply fragments, a tab indicator, and a
 * tip that shows the limit for the open tab. loadData asks the view model for the limits. When a
 * ShowQuickReplyMaxCount intent arrives, the limits are stored in mQuickReplyMaxCountRsp, the tip
 * is redrawn, and the pager adapter is rebuilt so new fragments get the new counts. tabList sets
 * the page count for both the pager and the indicator. Switching tabs, whether by swipe or title
 * click, goes through the indicator binding, which redraws the tip for the current page.
 */
package com.ry.setting.ui.activity

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVUser
import com.obreren.common.extend.asColor
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.hide
import com.obreren.common.extend.testSize
import com.obreren.common.widget.ViewPager2Helper
import com.ry.setting.R
import com.ry.setting.data.QuickAccostMaxCountRsp
import com.ry.setting.data.QuickReplyType
import com.ry.setting.databinding.ActivityQuickReplyBinding
import com.ry.setting.ui.intent.QuickReplySettingIntent
import com.ry.setting.ui.vm.QuickReplySettingViewModel
import java.text.MessageFormat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class QuickReplySettingActivity : MviActivity<ActivityQuickReplyBinding, QuickReplySettingViewModel, QuickReplySettingIntent>(
    QuickReplySettingViewModel::class.java, R.string.setting_quick_reply) {
    /**
     * Holds three titles (text, audio, image) only when the stored gender equals Woman, and one
     * text title otherwise. Because its size is the item count for both adapters, pages 1 and 2
     * exist only in the three-tab case.
     */
    private val tabList by lazy {
        if (MMKVUser.gender.toInt() == Gender.Woman.type) {
            listOf(
                getString(R.string.text_quick_reply),
                getString(R.string.audio_quick_reply),
                getString(R.string.image_quick_reply)
            )
        } else {
            listOf(getString(R.string.text_quick_reply))
        }
    }

    /**
     * A missing extra becomes an empty string, which is still passed to every fragment.
     */
    private val mTargetUserId: String by lazy {
        intent.getStringExtra("targetUserId") ?: ""
    }

    /**
     * Starts as a default-built response until the view model answers. Both createFragment and
     * showMaxTips read it, so it must be updated before either of them runs again.
     */
    var mQuickReplyMaxCountRsp = QuickAccostMaxCountRsp()

    override fun initView() {
        showMaxTips()
        updateViewPager()
        initMagicIndicator()
        // Only the Man gender hides the indicator; any other non-Woman value still shows it, with
        // a single tab.
        if (Gender.Man.type == MMKVUser.gender.toInt()) {
            binding.magicIndicator.hide()
        }
    }

    override fun onSubscribe() {
        intentCallback {
            if (it is QuickReplySettingIntent.ShowQuickReplyMaxCount) {
                // The order matters: the field is assigned first because the two calls below read
                // it to build the tip and the fragments.
                mQuickReplyMaxCountRsp = it.data
                showMaxTips()
                updateViewPager()
            }
        }
    }

    override fun initListener() {
    }

    override fun loadData() {
        viewModel.queryQuickReplyMaxCount()
    }

    private fun updateViewPager() {
        // Each call creates a new adapter, so the pager builds its fragments again using the
        // counts stored at that moment.
        binding.viewPager.adapter = object : FragmentStateAdapter(this@QuickReplySettingActivity) {
            override fun getItemCount(): Int {
                return tabList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Position 1 gives the voice type with voiceCnt, 2 gives image with imageCnt, and
                // any other position, including 0, gives text with textCnt.
                return when (position) {
                    1 -> {
                        RouterTools.Setting.getQuickReplyFragment(this@QuickReplySettingActivity, QuickReplyType.VOICE.type,
                            mQuickReplyMaxCountRsp.voiceCnt, mTargetUserId
                        )
                    }
                    2 -> {
                        RouterTools.Setting.getQuickReplyFragment(this@QuickReplySettingActivity, QuickReplyType.IMAGE.type,
                            mQuickReplyMaxCountRsp.imageCnt, mTargetUserId
                        )
                    }
                    else -> {
                        RouterTools.Setting.getQuickReplyFragment(this@QuickReplySettingActivity, QuickReplyType.TEXT.type,
                            mQuickReplyMaxCountRsp.textCnt, mTargetUserId
                        )
                    }
                }
            }
        }
    }

    private fun showMaxTips() {
        val text =
            when (binding.viewPager.currentItem) {
                0 -> MessageFormat.format(
                    getString(R.string.tips_text_quick_accost_max_count),
                    mQuickReplyMaxCountRsp.textCnt
                )
                1 -> MessageFormat.format(
                    getString(R.string.tips_audio_quick_accost_max_count),
                    mQuickReplyMaxCountRsp.voiceCnt
                )
                2 -> MessageFormat.format(
                    getString(R.string.tips_image_quick_accost_max_count),
                    mQuickReplyMaxCountRsp.imageCnt
                )
                else  -> MessageFormat.format(
                    getString(R.string.tips_text_quick_accost_max_count),
                    mQuickReplyMaxCountRsp.textCnt
                )
            }
        binding.tvTips.text = text
        // Each call queues another focus request on the tip, 500 ms later; onResume queues the
        // same request.
        binding.tvTips.postDelayed({
            binding.tvTips.requestFocus()
        }, 500)
    }

    override fun onResume() {
        super.onResume()
        binding.tvTips.postDelayed({
            binding.tvTips.requestFocus()
        }, 500)
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode lays the titles across the indicator's width rather than letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = ColorTransitionPagerTitleView(context)
                commonPagerTitleView.text = tabList[index]
                commonPagerTitleView.testSize(16)
                commonPagerTitleView.setPadding(16.dp2px().toInt(), 0, 16.dp2px().toInt(), 0)
                commonPagerTitleView.setNormalColor(com.obreren.commonres.R.color.text_color_second.asColor())
                commonPagerTitleView.setSelectedColor(Color.parseColor("#A56BD1"))
                // Tapping a title moves the pager to that index, which goes through the binding
                // below and refreshes the tip.
                commonPagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineWidth = 20.dp2px().toFloat()
                indicator.lineHeight = 4.dp2px().toFloat()
                indicator.roundRadius = 2.dp2px().toFloat()
                indicator.yOffset = 4.dp2px().toFloat()
                indicator.setColors(Color.parseColor("#A56BD1"))
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // The lambda calls showMaxTips, which reads viewPager.currentItem, so the tip text tracks
        // whichever tab is shown.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager) {
            showMaxTips()
        }
    }


}
