/*
 * Shows a prompt saying the user's profile is incomplete. On confirm, it clears the guest flag and
 * opens the complete-info screen with a UserBasic filled from the values stored in MMKVUser. A
 * null context returns without showing anything.
 */
package com.obreren.common.dialog

import android.content.Context
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.UserBasic
import com.obreren.commonres.R

/**
 *
 * @Description:     全局弹窗
 */
object GlobalDialogTools {

    fun showCompleteInfoRemindPopup(context: Context?) {
        if (context == null) return
        // The snapshot is taken when the popup is built, not on confirm, so changes made to
        // MMKVUser while the popup is open are not passed to the next screen. Several stored
        // fields are converted with toInt() before being assigned.
        val userBasic = UserBasic().apply {
            token = MMKVUser.token
            imSign = MMKVUser.imSign
            userId = MMKVUser.userId
            avatar = MMKVUser.avatar
            nickname = MMKVUser.nickname
            age = MMKVUser.age.toInt()
            introduction = MMKVUser.introduction
            gender = MMKVUser.gender.toInt()
            realAvatarAuthState = MMKVUser.realAvatarAuthState.toInt()
            realNameAuthState = MMKVUser.realNameAuthState.toInt()
            mobileAuthState = MMKVUser.mobileAuthState.toInt()
            longitude = MMKVUser.longitude
            latitude = MMKVUser.latitude
            city = MMKVUser.city
        }
        val cancelButtonText = context.getString(R.string.user_info_we_talk_about_later)
        val confirmButtonText = context.getString(R.string.user_info_immediate_improvement)
        val popup = MessageWithImagePopup(context,
            title = context.getString(R.string.the_information_is_incomplete),
            message = context.getString(R.string.improve_the_documentation),
            confirmText = confirmButtonText,
            onConfirmClick = {
                MMKVUser.guest = false
                RouterTools.Main.startCompleteInfoActivity(context, userBasic)
            },
            showCancelBtn = true,
            cancelText = cancelButtonText)
        // No cancel callback is given, so cancelling only dismisses, through
        // MessageWithImagePopup's default behaviour.
        popup.showPopupWindow()
    }
}
