/*
 * Click handler for an album thumbnail on the edit screen: it opens the big-image viewer on the
 * album source with the adapter's whole model list. The position is read at tap time, so a holder
 * rebound to another row opens at its current one.
 */
package com.ry.user.ui.activity

import android.view.View
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.ViewBigImageResource
import com.drake.brv.BindingAdapter

/**
 * 用户资料编辑页面查看大图的回调
 */
internal class UserProfileEditViewAlbumPhoto(private val mActivity: UserProfileEditActivity, private val holder: BindingAdapter.BindingViewHolder, private val simpleAdapter: BindingAdapter): (View) -> Unit{
    /**
     * The holder's model position picks the starting image; the cast assumes the adapter models
     * are an ArrayList of String and throws otherwise.
     */
    override fun invoke(v: View) {
        RouterTools.Message.startViewBigImageActivity(
            mActivity, ViewBigImageResource.Album, holder.modelPosition,
            albums = simpleAdapter.models as ArrayList<String>
        )
    }

}
