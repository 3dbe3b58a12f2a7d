/*
 * Shows a guide image chosen by phone brand, with a tappable area placed over it, and steps the
 * user toward enabling notifications and then the overlay permission. A tap calls
 * viewModel.onButtonClick, and a ButtonClick intent received in onSubscribe runs
 * intentNoticeSystemSet. loadData runs the same check once, directly.
 */
package com.ry.user.ui.activity

import android.view.Gravity
import android.widget.FrameLayout
import com.obreren.common.base.MviActivity
import com.obreren.common.dialog.RemindPopup
import com.obreren.common.tools.L
import com.obreren.common.tools.PermissionsTools
import com.obreren.mvi.application.BaseApplication
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.user.R
import com.ry.user.databinding.ActivityGuideBinding
import com.ry.user.ui.intent.GuideIntent
import com.ry.user.ui.vm.GuideViewModel

class GuideActivity: MviActivity<ActivityGuideBinding, GuideViewModel, GuideIntent>(GuideViewModel::class.java,R.string.guide) {

    override fun onSubscribe() {
        // Only ButtonClick leads to an action; any other intent is ignored.
        intentCallback {intent ->
            when(intent){
                is GuideIntent.ButtonClick->{
                    intentNoticeSystemSet()
                }
                else-> {

                }
            }
        }
    }

    /**
     * Each call moves at most one step. While notifications are off it only opens their settings.
     * The overlay check and its popup come only once notifications are enabled, and confirming the
     * popup opens the overlay permission screen.
     */
    fun intentNoticeSystemSet(){
        if (!PermissionsTools.isNotificationEnabled(BaseApplication.instance)) {
            PermissionsTools.intentNoticeSystemSet(this@GuideActivity)
        }else{
            if (!PermissionsTools.openDrawOverlays(BaseApplication.instance)){
                RemindPopup(this,
                    title = getString(R.string.permission_float_title),
                    desc = getString(R.string.permission_float_desc),
                    onConfirm = {
                        PermissionsTools.startOverlayPermissionActivity(this@GuideActivity)
                    }
                ).showPopupWindow()
            }
        }
    }

    override fun initView() {
        binding.ivGuide.setImageResource(
            when{
                L.isBrandHuawei()-> R.drawable.guide_hw
                L.isBrandXiaoMi()-> R.drawable.guide_xm
                L.isBrandOppo()-> R.drawable.guide_oppo
                L.isBrandVivo()-> R.drawable.guide_vivo
                else-> R.drawable.guide_hw
            }
        )

        // Queued on the view's message loop so sizing happens after the current setup pass.
        binding.ivGuide.post {
            setupClickArea()
        }
    }



    // Sizes and places the clickable area over the guide image
    private fun setupClickArea() {
        val screenWidth = resources.displayMetrics.widthPixels
        // On a 1080 px wide screen the area is 648 px wide, and at density 3.0 it is 300 px tall.
        val clickAreaWidth = (screenWidth * 0.6f).toInt()
        val clickAreaHeight = (100 * resources.displayMetrics.density).toInt()
        
        val params = binding.btnClickArea.layoutParams as FrameLayout.LayoutParams
        params.width = clickAreaWidth
        params.height = clickAreaHeight
        // Converted from dp like the height, so the offset from the top scales with screen
        // density.
        params.topMargin = (300 * resources.displayMetrics.density).toInt()
        // TOP gravity makes topMargin measure from the parent's top edge.
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP

        // Assigning the params back is what makes the view apply the new size and position.
        binding.btnClickArea.layoutParams = params
    }

    override fun loadData() {
        intentNoticeSystemSet()
    }

    override fun initListener() {
        binding.btnClickArea.setOnShakeProofClickListener {
            viewModel.onButtonClick()
        }
    }


}
