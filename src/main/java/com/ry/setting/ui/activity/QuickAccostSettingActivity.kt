/*
 * Hosts three quick accost pages (text, audio, image) in a ViewPager2, with a MagicIndicator tab
 * strip and a tip line showing the current page's limit. The limits live in
 * mQuickAccostMaxCountRsp, which starts as a default instance. When the view model answers
 * queryQuickAccostMaxCount, onSubscribe replaces it, rewrites the tip and installs a new pager
 * adapter, so each fragment is created with the latest count. The options menu adds a help icon
 * that opens a description popup.
 */
package com.ry.setting.ui.activity

import android.content.Context
import android.graphics.Color
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obreren.common.base.MviActivity
import com.obreren.common.extend.asColor
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.testSize
import com.obreren.common.arouter.RouterTools
import com.obreren.common.widget.ViewPager2Helper
import com.ry.setting.R
import com.ry.setting.data.QuickAccostMaxCountRsp
import com.ry.setting.databinding.ActivityQuickAccostBinding
import com.ry.setting.ui.dialog.QuickAccostDescPopup
import com.ry.setting.ui.intent.QuickAccostSettingIntent
import com.ry.setting.ui.vm.QuickAccostSettingViewModel
import java.text.MessageFormat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class QuickAccostSettingActivity : MviActivity<ActivityQuickAccostBinding, QuickAccostSettingViewModel, QuickAccostSettingIntent>(
    QuickAccostSettingViewModel::class.java, com.ry.setting.R.string.setting_quick_accost
){

    /**
     * Its size sets the page count of both the pager adapter and the tab strip, which keeps the
     * two in step.
     */
    private val tabList by lazy {
        listOf<String>(
            getString(R.string.text_quick_accost),
            getString(R.string.audio_quick_accost),
            getString(R.string.image_quick_accost)
        )
    }

    /**
     * Holds the per-type maximum counts. Until the query result arrives, the tip and the fragments
     * read a default-constructed instance.
     */
    private var mQuickAccostMaxCountRsp = QuickAccostMaxCountRsp()

    override fun initView() {
        // updateViewPager runs before initMagicIndicator so that the pager already has an adapter
        // when the indicator is bound to it.
        showMaxTips()
        updateViewPager()
        initMagicIndicator()
    }

    override fun initListener() {

    }

    override fun loadData() {
        viewModel.queryQuickAccostMaxCount()
    }

    override fun onSubscribe() {
        intentCallback {
            if (it is QuickAccostSettingIntent.ShowQuickAccostMaxCount){
                // The new limits are stored first because both showMaxTips and the fragments
                // created by the new adapter read this field.
                mQuickAccostMaxCountRsp = it.data
                showMaxTips()
                updateViewPager()
            }
        }
    }

    /**
     * Inflates the shared single-item menu and swaps its icon; a null menu falls back to the
     * default handling.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            menuInflater.inflate(com.obreren.commonres.R.menu.menu_simple, menu)
            menu.findItem(com.obreren.commonres.R.id.menu_item)?.setIcon(R.drawable.icon_quick_accost_doubt)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.obreren.commonres.R.id.menu_item) {
            QuickAccostDescPopup(this).showPopupWindow()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateViewPager() {
        // A fresh adapter is built on each call, so fragments from the previous one are dropped
        // and the new ones receive the current counts.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabList.size
            override fun createFragment(position: Int): Fragment {
                // Maps page position to the type code passed to the fragment: 0 gives 1 with
                // textCnt, 1 gives 2 with voiceCnt, and any other position gives 3 with imageCnt.
                return when(position){
                    0 -> {
                        //文本搭讪
                        RouterTools.Setting.getQuickAccostFragment(this@QuickAccostSettingActivity, 1,mQuickAccostMaxCountRsp.textCnt)
                    }
                    1 -> {
                        //语音搭讪
                        RouterTools.Setting.getQuickAccostFragment(this@QuickAccostSettingActivity, 2,mQuickAccostMaxCountRsp.voiceCnt)
                    }
                    else -> {
                        //图片搭讪
                        RouterTools.Setting.getQuickAccostFragment(this@QuickAccostSettingActivity, 3,mQuickAccostMaxCountRsp.imageCnt)
                    }
                }
            }
        }
    }

    private fun showMaxTips() {
        // Picks the template and count for the current page and formats them with MessageFormat,
        // the count being argument 0. For example, page 1 formats
        // tips_audio_quick_accost_max_count with voiceCnt. An unexpected index falls back to the
        // text tip.
        val text = when(binding.viewPager.currentItem){
            0 -> {
                MessageFormat.format(getString(R.string.tips_text_quick_accost_max_count),mQuickAccostMaxCountRsp.textCnt)
            }
            1 -> {
                MessageFormat.format(getString(R.string.tips_audio_quick_accost_max_count),mQuickAccostMaxCountRsp.voiceCnt)
            }
            2 -> {
                MessageFormat.format(getString(R.string.tips_image_quick_accost_max_count),mQuickAccostMaxCountRsp.imageCnt)
            }
            else -> {
                MessageFormat.format(getString(R.string.tips_text_quick_accost_max_count),mQuickAccostMaxCountRsp.textCnt)
            }
        }
        binding.tvTips.text = text
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles across the strip's width instead of letting the
        // strip scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabList.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = tabList[index]
                titleView.testSize(16)
                titleView.setPadding(16.dp2px().toInt(), 0, 16.dp2px().toInt(), 0)
                titleView.normalColor = com.obreren.commonres.R.color.text_color_second.asColor()
                titleView.selectedColor = Color.parseColor("#A56BD1")
                // Tapping a title only moves the pager; the indicator follows through the binding
                // set up below.
                titleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                indicator.lineWidth = 20.dp2px()
                indicator.lineHeight = 4.dp2px()
                indicator.roundRadius = 2.dp2px()
                indicator.yOffset = 4.dp2px()
                indicator.setColors(Color.parseColor("#A56BD1"))
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // The callback given to the helper re-runs showMaxTips so the tip can follow the page
        // being shown.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager) {
            showMaxTips()
        }
    }
}
