/*
 * Resets seeded user 1004 to a woman with real name done and real avatar not done, sets examine to
 * 1 in the device app config, and opens my verifications. Once the states are stored in MMKVUser,
 * a back press must show a reminder popup and keep the screen open without starting anything.
 */
package com.ry.user

import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.ry.user.ui.activity.MyAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My verifications. */
@RunWith(RobolectricTestRunner::class)
class MyAuthActivityTest : ProfileTestBase() {

    @Test
    fun statesComeFromTheServerAndAWomanWithChecksLeftIsHeldBack() {
        server.state.users[1004]!!.apply { gender = 2; realNameAuthState = 2; realAvatarAuthState = 0 } // other tests may have changed them
        login(1004) // a woman: real avatar not done
        // apply changes the loaded config and the assignment stores it back, so the screen reads
        // examine as 1.
        MMKVDevice.appConfigV2 = MMKVDevice.appConfigV2.apply { examine = 1 }
        RouterTools.User.startMyAuthActivity(app)
        val a = started<MyAuthActivity>()
        // The back press below only means something once the loaded states have been stored, so
        // this wait comes first.
        waitFor { MMKVUser.realNameAuthState == 2L }
        assertEquals(0L, MMKVUser.realAvatarAuthState)
        a.onBackPressedDispatcher.onBackPressed()
        popup() // the reminder, not the main screen
        assertFalse(a.isFinishing)
        // Null means the back press started no activity at all, the main screen included.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
