/*
 * Re-submits the real-person check. A generated photo is handed straight to the view model as if
 * picked, and the activity's private mLocalMedia is polled until its path turns into a server URL.
 * Only then is submit tapped. Success must open the main screen and leave the server user's
 * realAvatarAuthState at 2.
 */
package com.ry.user

import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.entity.LocalMediaEntity
import com.ry.user.ui.activity.AuthRealAvatarActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The real-person check re-submitted after a failure (as my verifications opens it). */
@RunWith(RobolectricTestRunner::class)
class AuthRealAvatarActivityTest : ProfileTestBase() {

    @Test
    fun uploadedPhotoIsSubmittedAndSuccessOpensTheMainScreen() {
        val me = login(1009)
        RouterTools.User.startRealAvatarAuthActivity(app, me, false, true)
        val a = started<AuthRealAvatarActivity>()
        a.viewModel.uploadRealFace(a, LocalMediaEntity(photo("face.png").path, width = 40, height = 40), me.token, "1009") // picked
        // Reflection is used because mLocalMedia is private; isAccessible lets get() read it on
        // each poll.
        val picked = AuthRealAvatarActivity::class.java.getDeclaredField("mLocalMedia").apply { isAccessible = true }
        // The prefix check tells the uploaded state apart from the local cache path given at pick
        // time, so submit is not tapped before the upload has finished.
        waitFor { (picked.get(a) as LocalMediaEntity?)?.path?.startsWith(server.url) == true } // the upload URL replaces the file
        tap(a.binding.btnSubmit)
        waitFor { nextStarted() == "com.ry.main.ui.activity.MainActivity" }
        assertEquals(2, server.state.users[1009]!!.realAvatarAuthState)
    }
}
