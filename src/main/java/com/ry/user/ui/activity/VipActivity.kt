/*
 * Shows the VIP purchase screen as a ViewPager2 of fragments under a MagicIndicator tab strip.
 * tabList and mFragment are parallel lists. The pager and the navigator both take their counts
 * from tabList.size, while createFragment indexes into mFragment, so the two lists must grow
 * together. ViewPager2Helper keeps the indicator in step with paging, and tapping a title moves
 * the pager. The "type" intent extra picks the page that is selected on entry.
 */
package com.ry.user.ui.activity

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.extend.asColor
import com.obreren.common.extend.asString
import com.obreren.common.extend.testSize
import com.obreren.common.widget.ScaleTransitionPagerTitleView
import com.obreren.common.widget.ViewPager2Helper
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.obreren.mvi.tools.addTo
import com.ry.user.R
import com.ry.user.databinding.ActivityOpenVipBinding
import com.ry.user.ui.intent.VipOpenIntent
import com.ry.user.ui.vm.VipOpenViewModel
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class VipActivity :
    MviActivity<ActivityOpenVipBinding, VipOpenViewModel, VipOpenIntent>(
        VipOpenViewModel::class.java
    ) {

    /**
     * Starting page index taken from the "type" extra, or 0 when the extra is absent.
     */
    private var type = 0

    /**
     * Each fragment is resolved through RouterTools only on first access, so it is built only when
     * a list or the adapter reads it.
     */
    private val vipFragment: Fragment by lazy {
        RouterTools.User.getVipFragment(this)
    }

    private val svipFragment: Fragment by lazy {
        RouterTools.User.getSVipFragment(this)
    }

    private val ssVipFragment: Fragment by lazy {
        RouterTools.User.getSSVipFragment(this)
    }

    /**
     * Tab titles. Their count drives both the pager and the indicator, so title i must correspond
     * to mFragment[i].
     */
    private val tabList by lazy {
        listOf(
            asString(R.string.vip),
        )
    }

    private val mFragment by lazy {
        listOf(vipFragment)
    }

    override fun loadData() {
        super.loadData()
        type = intent.getIntExtra("type", 0)
        // ViewPager2 ignores this jump while it has no adapter, so the adapter set up in initView
        // must already be attached.
        binding.viewPager.setCurrentItem(type)
    }

    override fun onSubscribe() {

    }

    override fun immersionBar() {
        fullScreen()
    }

    override fun initView() {
        // createFragment hands back the same lazily created instance for a position instead of
        // building a new fragment on each call.
        binding.viewPager.adapter = object : FragmentStateAdapter(this@VipActivity) {
            override fun getItemCount(): Int = tabList.size

            override fun createFragment(position: Int): Fragment {
                return mFragment[position]
            }
        }
        initMagicIndicator()
    }

    override fun initListener() {
        binding.ivBack.setOnShakeProofClickListener {
            // The shake-proof click subscription is added to autoDisposable so it is released
            // together with the activity's other disposables.
            finish()
        }.addTo(autoDisposable)
    }

    private fun initMagicIndicator() {
        binding.magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabList.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simpleTitleView = ScaleTransitionPagerTitleView(context)
                simpleTitleView.text = tabList[index]
                simpleTitleView.testSize(14)
                simpleTitleView.normalColor = asColor(com.obreren.commonres.R.color.text_color_vip_unselect)
                simpleTitleView.selectedColor = asColor(com.obreren.commonres.R.color.text_color_vip_selected)
                // A tap only changes the pager page. The indicator highlight follows through the
                // ViewPager2Helper binding.
                simpleTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return simpleTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    val tabHeight = context.resources.getDimension(com.obreren.commonres.R.dimen.vip_tab_height)
                    // Offset is one dp in pixels. For example, at density 3 it is 3 px, so a 40 px
                    // tab gives a 34 px line with a 17 px radius, lifted 3 px from the bottom.
                    val offset = UIUtil.dip2px(context, 1.0).toFloat()
                    // 线条高度
                    lineHeight = tabHeight - 2 * offset
                    // 圆角
                    roundRadius = lineHeight / 2
                    yOffset = offset
                    setColors(Color.parseColor("#FEC6A2"))
                }
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Forwards pager scroll and selection callbacks to the indicator, so a swipe moves the
        // highlight as well.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }
}
