/*
 * Checks the album flow end to end. The profile edit screen loads two photos, the album editor
 * opens from its album row, and a new photo is fed to mediaDispose as the gallery would. Save then
 * uploads the photo and finishes the editor. The server profile must hold three albums with the
 * third backed by a stored file, and the edit screen, still open underneath, must reload to three.
 */
package com.ry.user

import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.entity.LocalMediaEntity
import com.ry.user.ui.activity.EditAlbumActivity
import com.ry.user.ui.activity.UserProfileEditActivity
import com.ry.user.ui.activity.adapter.MediaAddAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The album editor, opened from profile editing. */
@RunWith(RobolectricTestRunner::class)
class EditAlbumActivityTest : ProfileTestBase() {

    @Test
    fun addedPhotoIsUploadedSavedAndShownOnTheEditScreen() {
        login(1001)
        RouterTools.User.startUserProfileEditActivity(app)
        val edit = started<UserProfileEditActivity>()
        waitFor { edit.binding.listAlbum.adapter!!.itemCount == 2 }
        tap(edit.binding.optionAlbum)
        val album = started<EditAlbumActivity>()
        val adapter = album.binding.recyclerView.adapter as MediaAddAdapter
        // The editor has to show the two existing photos before the pick; otherwise the count of
        // three below would not prove an addition.
        waitFor { adapter.dataSource.size == 2 }
        album.viewModel.mediaDispose(listOf(LocalMediaEntity(photo("new.png").path))) // picked in the gallery
        waitFor { adapter.dataSource.size == 3 }
        tap(album.binding.btnSave)
        // Waiting for the editor to finish keeps the server checks after the save request has
        // completed.
        waitFor { album.isFinishing }
        val saved = server.state.profiles[1001]!!.albums
        assertEquals(3, saved.size)
        // The saved entry is server.url plus "cos/" plus a key, so stripping that prefix gives the
        // key cosFile resolves.
        assertTrue(server.cosFile(saved[2].removePrefix(server.url + "cos/"))!!.isFile)
        waitFor { edit.binding.listAlbum.adapter!!.itemCount == 3 }
    }
}
