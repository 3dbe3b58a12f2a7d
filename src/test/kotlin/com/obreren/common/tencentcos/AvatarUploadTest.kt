/*
 * Checks the avatar path end to end for a fresh user. Tapping the avatar opens a popup whose album
 * entry launches the picture-selector library. The picked file is then passed to the view model's
 * uploadAvatar, which stores it in the test server's object store and saves its URL on the user.
 * Finally the image view is polled until the downloaded bitmap shows. Storage permission is
 * granted before the edit screen opens.
 */
package com.obreren.common.tencentcos

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import com.obreren.common.R
import com.obreren.common.arouter.RouterTools
import com.obreren.common.extend.dp2px
import com.obreren.common.tools.PermissionsTools
import com.ry.user.ProfileTestBase
import com.ry.user.ui.activity.UserProfileEditActivity
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The avatar row's photo-or-album popup, the upload to the object store under the avatar key, and the image loaded back into the row. */
@RunWith(RobolectricTestRunner::class)
class AvatarUploadTest : ProfileTestBase() {

    @Test
    fun albumPickIsUploadedUnderTheAvatarKeyAndShownFromItsUrl() {
        val me = synchronized(server.state) { server.state.register("136${System.nanoTime() % 100000000}").userId }
        login(me)
        shadowOf(app).grantPermissions(*PermissionsTools.storagePermission)
        RouterTools.User.startUserProfileEditActivity(app)
        val edit = started<UserProfileEditActivity>()
        tap(edit.binding.ivAvatar)
        tap(popup().findViewById(R.id.tvOpenAlbum))
        assertTrue(nextStarted()!!.startsWith("com.luck.picture.lib")) // the album opens

        val photo = photo("me.png")
        edit.viewModel.uploadAvatar(edit, photo.path) // the picker hands back its pick
        // The upload is asynchronous: the avatar field stays empty until the server has recorded
        // the URL.
        waitFor { server.state.users[me]!!.avatar.isNotEmpty() }
        val url = server.state.users[me]!!.avatar
        // The object key is user/<id>/avatar/ followed by the picked file's own name, served under
        // the server's cos/ path.
        assertEquals(server.url + "cos/user/$me/avatar/me.png", url)
        // Downloading the URL and comparing bytes shows that the stored object is exactly the
        // picked file.
        assertArrayEquals(photo.readBytes(), URL(url).readBytes())

        // During Glide's cross-fade the view may hold a TransitionDrawable, whose layer 1 is the
        // new image; otherwise the drawable is used as it is.
        val shown = { edit.binding.ivAvatar.drawable.let { (it as? TransitionDrawable)?.getDrawable(1) ?: it } }
        waitFor { (shown() as? BitmapDrawable)?.bitmap?.width == 100.dp2px().toInt() } // Glide's 100dp decode of the URL
    }
}
