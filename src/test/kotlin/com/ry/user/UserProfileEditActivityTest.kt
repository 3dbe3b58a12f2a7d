/*
 * Drives profile editing through the real screens against the test server, then checks both what
 * the server stored and what the edit and profile screens show.
 */
package com.ry.user

import com.obreren.common.arouter.RouterTools
import com.ry.user.ui.activity.UserDetailActivity
import com.ry.user.ui.activity.UserProfileEditActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Editing the own profile, opened from the own profile page. */
@RunWith(RobolectricTestRunner::class)
class UserProfileEditActivityTest : ProfileTestBase() {

    @Test
    fun pickListChangeIsSavedAndTheProfilePageReloads() {
        login(1007)
        RouterTools.User.startUserProfileActivity(app)
        val page = started<UserDetailActivity>()
        // Waits for the profile to load before tapping its title-bar menu, which is expected to
        // open the edit screen.
        waitFor { page.mUserProfile != null }
        tap(page.binding.titleBarMenu)
        val edit = startedController<UserProfileEditActivity>()
        val b = edit.get().binding
        // Progress text has the form "n/m". Waiting until it differs from its first value makes
        // the count read next reflect the loaded profile.
        waitFor { b.tvProgress.text != "4/17" }
        val before = b.tvProgress.text.toString()
        tap(b.optionHeight)
        tap(popup().findViewById(com.obreren.common.R.id.btnConfirm)) // the wheel starts at 160cm
        waitFor { b.optionHeight.rightTextView.text == "160cm" }
        assertEquals(160, server.state.profiles[1007]!!.height)
        // Filling one more field raises the number before the slash by exactly one; for example, a
        // count of 5 becomes 6.
        assertEquals(before.substringBefore('/').toInt() + 1, b.tvProgress.text.toString().substringBefore('/').toInt())
        edit.pause().stop() // leaving tells the profile page
        // The profile page only shows height 160 after the edit screen has been paused and
        // stopped, so the lifecycle step must come first.
        waitFor { page.mUserProfile!!.height == 160 }
    }

    @Test
    fun nicknameWaitsForReviewAndCannotBeEditedMeanwhile() {
        login(1008)
        RouterTools.User.startUserProfileEditActivity(app)
        val b = started<UserProfileEditActivity>().binding
        // Waiting for the current nickname makes sure the dialog opens on loaded data.
        waitFor { b.optionNickname.rightTextView.text == "阿杰" }
        tap(b.optionNickname)
        val edit = popup()
        edit.findViewById<android.widget.EditText>(com.obreren.common.R.id.editText).setText("阿杰哥")
        tap(edit.findViewById(com.obreren.common.R.id.btnConfirm))
        // While under review, the new name shows only as a hint with a suffix, and the server
        // holds it in nicknameIn.
        waitFor { b.optionNickname.rightTextView.hint == "阿杰哥（审核中）" }
        assertEquals("阿杰哥", server.state.profiles[1008]!!.nicknameIn)
        // A second tap while the name is pending shows the review toast, not an editor.
        tap(b.optionNickname)
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast())
    }
}
