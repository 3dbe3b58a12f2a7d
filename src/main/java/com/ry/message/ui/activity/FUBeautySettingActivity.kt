/*
 * Opens a local video preview on the shared ZegoRTCEngine and shows the beauty panel only when the
 * engine's beauty auth callback reports success. The camera button flips between the front and
 * back cameras.
 */
package com.ry.message.ui.activity

import android.view.View
import com.obreren.common.base.BusinessActivity
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.live.base.RoomScenario
import com.ry.live.zego.CustomVideoProcessHandler
import com.ry.live.zego.ZegoRTCEngine
import com.ry.message.databinding.ActivityFubeautySettingBinding

/**
 * 美颜设置：本地预览，美颜授权通过才显示美颜面板；来电时由 IM 服务关闭
 */
class FUBeautySettingActivity : BusinessActivity<ActivityFubeautySettingBinding>() {

    private val rtcEngine = ZegoRTCEngine.instance

    override fun initView() {
        rtcEngine.createEngine(RoomScenario.STANDARD_VIDEO_CALL)
        rtcEngine.startPreview(binding.previewView)
        // Hidden until onBeautyAuth answers; a failed auth also shows a message.
        binding.beautyPanelContainer.visibility = View.GONE
        rtcEngine.setCustomVideoProcessCallBack(object : CustomVideoProcessHandler.CustomVideoProcessCallBack {
            override fun onBeautyAuth(success: Boolean, message: String) {
                binding.beautyPanelContainer.visibility = if (success) View.VISIBLE else View.GONE
                if (!success) showMessage("美颜暂不可用")
            }
        })
    }

    override fun initListener() {
        binding.ivCameraChange.setOnShakeProofClickListener {
            // Toggles by reading the engine's current camera and asking for the opposite one.
            rtcEngine.useFrontCamera(!rtcEngine.isUseFrontCamera())
        }
    }

    override fun onDestroy() {
        // The preview is stopped before super.onDestroy; the shared engine itself is not released
        // here.
        rtcEngine.stopPreview()
        super.onDestroy()
    }
}
