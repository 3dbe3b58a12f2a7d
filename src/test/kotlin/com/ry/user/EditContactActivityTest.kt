/*
 * Sets the server profile's unlock level to 5, opens the contact editor from profile editing, and
 * expects the row to show level 5. It then picks wheel item 3 in the popup and confirms, expecting
 * level 7 both on screen and on the server.
 */
package com.ry.user

import com.obreren.common.arouter.RouterTools
import com.obreren.mvi.widget.wheelview.view.WheelView
import com.ry.user.ui.activity.EditContactActivity
import com.ry.user.ui.activity.UserProfileEditActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contact row of profile editing opens the intimacy-unlock level, which is read and set. */
@RunWith(RobolectricTestRunner::class)
class EditContactActivityTest : ProfileTestBase() {

    @Test
    fun unlockLevelIsReadAndSet() {
        login(1002)
        // getOrPut creates an empty Profile when none exists, so the level is in place before the
        // screen asks for it.
        server.state.profiles.getOrPut(1002) { com.ry.backend.Profile() }.loveLockLevel = 5
        RouterTools.User.startUserProfileEditActivity(app)
        val edit = started<UserProfileEditActivity>()
        tap(edit.binding.optionContact)
        val b = started<EditContactActivity>().binding
        waitFor { b.optionLevel.rightTextView.text == "亲密度5级" }
        tap(b.optionLevel)
        val wheel = popup()
        // The position is set directly instead of by scrolling. Index 3 is expected to come out as
        // level 7, so the wheel's first item is not level 0.
        wheel.findViewById<WheelView>(com.obreren.common.R.id.wheelView).currentItem = 3
        tap(wheel.findViewById(com.obreren.common.R.id.btnConfirm))
        waitFor { b.optionLevel.rightTextView.text == "亲密度7级" }
        assertEquals(7, server.state.profiles[1002]!!.loveLockLevel)
    }
}
