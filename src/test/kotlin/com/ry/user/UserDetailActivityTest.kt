package com.ry.user

import com.obreren.common.arouter.RouterTools
import com.ry.user.ui.activity.UserDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: the profile page. */
@RunWith(RobolectricTestRunner::class)
class UserDetailActivityTest : ProfileTestBase() {

    @Test
    fun otherProfileLoadsAndFollowIsToggled() {
        login(1007)
        RouterTools.User.startUserProfileActivity(app, 1001, "晚风轻语", "")
        val a = started<UserDetailActivity>()
        val b = a.binding
        waitFor { a.mUserProfile != null && b.listGift.adapter!!.itemCount == 1 && b.listDynamic.adapter!!.itemCount == 1 }
        assertEquals("晚风轻语", b.tvNickname.text.toString())
        assertEquals(2, b.listLabel.adapter!!.itemCount)
        assertEquals(3, b.banner.adapter.realCount) // avatar + 2 album photos
        tap(b.btnFollow)
        waitFor { b.btnFollow.text == "取消关注" }
        assertTrue(server.state.follows[1007]!!.contains(1001))
        tap(b.btnFollow)
        waitFor { b.btnFollow.text == "关注" }
        assertTrue(server.state.follows[1007]!!.isEmpty())
    }
}
