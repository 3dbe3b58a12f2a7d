/*
 * Tests shared popups where real screens open them. The chat's VIP prompt either closes or opens
 * the VIP screen. A greeting refused by review shows the picture-message remind and stays off the
 * list. The global dialog queue keeps working after a dismiss with nothing queued. Popups are
 * found through the latest popup window the shadow application tracks.
 */
package com.obreren.common.dialog

import android.widget.EditText
import android.widget.TextView
import com.drake.brv.utils.models
import com.obreren.common.R
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVUser
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import com.obreren.mvi.global.dialog.ShowPriority
import com.ry.message.MessageTestBase
import com.ry.message.tuikit.business.bean.WarningRemindMessageBean.WarningRemindMessage
import com.ry.message.ui.activity.C2CChatActivity
import com.ry.setting.ui.activity.QuickAccostSettingActivity
import com.ry.setting.ui.fragment.QuickAccostListFragment
import com.ry.user.ui.activity.Vip2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The open-VIP and picture-message popups where the app opens them; the global queue's empty dismiss. */
@RunWith(RobolectricTestRunner::class)
class SharedPopupsTest : MessageTestBase() {

    /**
     * Gives the latest popup's content only while it shows, so null means none is open.
     */
    private fun shown() = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView

    /** Whether the popup is gone once its closing animation ran. */
    private fun closed() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)).let { shown() == null }

    @Test
    fun theChatsVipPromptClosesOrOpensVip() {
        RouterTools.Message.startC2CChatActivity(app, peer.userId.toString(), peer.nickname, peer.avatar)
        val chat = started<C2CChatActivity>()
        val remind = { chat.getPresenter().chatBusinessNotifyHandle.onRechargeVipRemind() } // as the chat's input asks for VIP
        remind()
        tap(shown()!!.findViewById(R.id.img_close))
        assertTrue(closed())
        // The prompt is raised again because the first tap closed it.
        remind()
        tap(shown()!!.findViewById(R.id.iv_open_vip))
        assertTrue(closed())
        // The open button has to both close the popup and start the VIP activity.
        assertEquals(Vip2Activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefusedGreetingShowsThePictureMessageUntilConfirmed() {
        MMKVUser.realAvatarAuthState = 2
        // The server's review refuses exactly this text, which the test then types into the
        // editor.
        server.state.reviewRefused += "加我微信"
        RouterTools.Setting.startQuickAccostActivity(app)
        val screen = started<QuickAccostSettingActivity>()
        waitFor("text page") { screen.supportFragmentManager.fragments.any { it is QuickAccostListFragment && it.isResumed } }
        // Only the resumed list page is taken, since the manager may also hold pages that are not
        // in front.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<QuickAccostListFragment>().single { it.isResumed }
        tap(page.binding.btnAdd)
        shown()!!.findViewById<EditText>(com.ry.setting.R.id.editText).setText("加我微信")
        tap(shown()!!.findViewById(com.ry.setting.R.id.btnConfirm))
        val title = screen.getString(com.ry.setting.R.string.dialog_text_quick_accost_auth_failed)
        // Waits for the remind whose title is the auth-failed string from the setting module's
        // resources.
        waitFor("refused remind") { shown()?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == title }
        tap(shown()!!.findViewById(R.id.btnConfirm))
        assertTrue(closed())
        // The refused text never joins the list, so the page's models stay null or empty.
        assertTrue(page.binding.recyclerView.models.isNullOrEmpty())
    }

    @Test
    fun dismissingOnAnEmptyQueueDoesNoHarm() {
        RouterTools.Message.startQuickReplyTextActivity(app)
        started<android.app.Activity>()
        GlobalDialogManager.instance.run {
            clearDialog()
            dismissDialog(GlobalDialogType.WarningRemind) // nothing queued: a dismiss listener firing late
            showDialog(GlobalDialogType.WarningRemind, ShowPriority.Normal, WarningRemindMessage("警告", "请文明聊天"))
        }
        // The next dialog still shows, so the empty dismiss left the queue working.
        waitFor("next dialog shown") { shown()?.let { findText(it, "请文明聊天") } != null }
        // Closes the popup that was just checked.
        shadowOf(app).latestPopupWindow.dismiss()
    }
}
