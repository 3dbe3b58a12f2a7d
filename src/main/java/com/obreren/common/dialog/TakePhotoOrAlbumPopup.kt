/*
 * Shows a bottom sheet with take-photo, album and cancel actions, and hands the first two to
 * caller-supplied callbacks. The popup stays open after those callbacks run, so the caller decides
 * when to dismiss it; only cancel dismisses it here.
 */
package com.obreren.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.common.R
import com.gyf.immersionbar.ImmersionBar
import razerdp.basepopup.BasePopupWindow

class TakePhotoOrAlbumPopup(
    context: Context,
    onTakePhoto: () -> Unit,
    onOpenAlbum: () -> Unit
) :
    BasePopupWindow(context) {

    private val tvTakePhoto by lazy { findViewById<AppCompatTextView>(R.id.tvTakePhoto) }
    private val tvOpenAlbum by lazy { findViewById<AppCompatTextView>(R.id.tvOpenAlbum) }
    private val tvCancel by lazy { findViewById<AppCompatTextView>(R.id.tvCancel) }

    init {
        // Must run before the tvCancel lookup below, since the lazy views search this layout.
        setContentView(R.layout.dialog_take_photo_or_album)
        popupGravity = Gravity.BOTTOM
        setOverlayNavigationBarMode(536870912)
        if (ImmersionBar.hasNavigationBar(context)) {
            // keep the cancel button above the navigation bar
            val params = tvCancel.layoutParams as ViewGroup.MarginLayoutParams
            // This replaces any bottom margin set in the layout rather than adding to it.
            params.bottomMargin = ImmersionBar.getNavigationBarHeight(context)
        }
        tvTakePhoto.setOnClickListener { onTakePhoto.invoke() }
        tvOpenAlbum.setOnClickListener { onOpenAlbum.invoke() }
        tvCancel.setOnClickListener { dismiss() }

    }

}
