/*
 * Click listener that opens the C2C chat page for one fixed user, passing the host activity and
 * the user id, nickname and avatar captured when it was built.
 */
package com.ry.main.ui.activity

import android.view.View
import com.obreren.common.arouter.RouterTools

/** 点击时启动 C2C 聊天页 */
internal class C2CChatOpener(
    private val activity: MainActivity,
    private val userId: String,
    private val nicknameStr: String,
    private val avatarStr: String,
) : (View) -> Unit {
    override fun invoke(it: View) {
        RouterTools.Message.startC2CChatActivity(
            activity,
            userId,
            nicknameStr,
            avatarStr
        )
    }
}
