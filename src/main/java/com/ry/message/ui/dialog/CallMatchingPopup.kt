/*
 * Shows a centred popup that offers to answer a matched call and cannot be closed by tapping
 * outside or pressing back. The init block inflates the layout, sets up the answer buttons for the
 * call type, starts a title animation from an assets file and wires the buttons. Each answer
 * button reports the user's choice through onStartCall, passing the popup and whether the camera
 * should be on. Answering does not dismiss the popup here; only the close button does that
 * directly.
 */
package com.ry.message.ui.dialog

import android.content.Context
import android.view.Gravity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.obreren.common.anim.SVGAParserUtils
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.mvi.tools.RxClickTools
import com.google.android.material.imageview.ShapeableImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.ry.live.base.RoomType
import com.ry.message.R
import com.ry.message.tuikit.business.bean.CallMatchingMessageBean

import razerdp.basepopup.BasePopupWindow

class CallMatchingPopup(
    context: Context,
    callMatchingMessage: CallMatchingMessageBean.CallMatchingMessage,
    onStartCall: (BasePopupWindow, Boolean) -> Unit
) : BasePopupWindow(context) {

    /**
     * Every view property is looked up lazily, so none of them may be read before setContentView
     * has run in init.
     */
    private val svgaImageView: SVGAImageView by lazy { findViewById(R.id.svgaImageView) }
    private val ivAvatar: ShapeableImageView by lazy { findViewById(R.id.ivAvatar) }

    private val btnClose: AppCompatImageView by lazy { findViewById(R.id.btnClose) }
    private val tvNickname: AppCompatTextView by lazy { findViewById(R.id.tvNickname) }
    private val ivLabelRealAvatar: AppCompatImageView by lazy { findViewById(R.id.ivLabelRealAvatar) }
    private val ivLabelOnline: AppCompatImageView by lazy { findViewById(R.id.ivLabelOnline) }
    private val tvBasicInfo: AppCompatTextView by lazy { findViewById(R.id.tvBasicInfo) }
    private val tvMatchingTips: AppCompatTextView by lazy { findViewById(R.id.tvMatchingTips) }

    private val ivCallIcon: AppCompatImageView by lazy { findViewById(R.id.ivCallIcon) }
    private val tvCallText: AppCompatTextView by lazy { findViewById(R.id.tvCallText) }
    private val btnCall: LinearLayoutCompat by lazy { findViewById(R.id.btnCall) }

    private val ivCallCameraIcon: AppCompatImageView by lazy { findViewById(R.id.ivCallCameraIcon) }
    private val tvCallCameraText: AppCompatTextView by lazy { findViewById(R.id.tvCallCameraText) }
    private val btnCallCamera: LinearLayoutCompat by lazy { findViewById(R.id.btnCallCamera) }

    init {
        // This must come first, because the lazy findViewById lookups below search the content
        // inflated here.
        setContentView(R.layout.dialog_call_matching)
        setPopupGravity(Gravity.CENTER)
        // With outside taps and back press both disabled, the user can leave only through the
        // close button or through whatever the onStartCall callback does with the popup.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // For a video call, both answer buttons are shown and the camera button is labelled to
        // answer with the camera on. For any other call type, the camera button is removed and
        // only one-tap answer remains.
        if (callMatchingMessage.callType == RoomType.VIDEO_CALL.value) {
            btnCallCamera.show()
            ivCallCameraIcon.setImageResource(R.drawable.icon_call_match_open_camera)
            tvCallCameraText.setText(R.string.open_camera_answer)
            tvCallText.setText(R.string.one_key_answer)
        } else {
            btnCallCamera.remove()
            tvCallText.setText(R.string.one_key_answer)
            ivCallIcon.setImageResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.icon_message_call_remind_audio)
        }
        // Once the asset parses, its drawable is shown and started. A parse error is ignored, so
        // the popup still works without the animation.
        SVGAParserUtils.instance.decodeFromAssets(
            "call_match_title.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    svgaImageView.setImageDrawable(drawable)
                    svgaImageView.startAnimation()
                }

                override fun onError() {

                }
            })
        // Closing does not call onStartCall.
        btnClose.setOnClickListener {
            dismiss()
        }
        // The with block puts the setOnShakeProofClickListener extension from RxClickTools into
        // scope for both answer buttons.
        with(RxClickTools) {
            btnCall.setOnShakeProofClickListener {
                // false means answer without the camera. The popup is passed along so the caller
                // decides when to dismiss it.
                onStartCall(this@CallMatchingPopup, false)
            }
            // This fires only for video calls, since the button is removed for every other call
            // type.
            btnCallCamera.setOnShakeProofClickListener {
                onStartCall(this@CallMatchingPopup, true)
            }
        }
    }
}
