package com.ry.user

import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.HomeType
import com.obreren.common.data.MMKVUser
import com.obreren.common.tools.PermissionsTools
import com.ry.user.data.UserRsp
import com.ry.user.databinding.ItemNearUserBinding
import com.ry.user.databinding.ItemRecommendUserBinding
import com.ry.user.ui.fragment.RecommendUserFragment
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 2: the home user lists. */
@RunWith(RobolectricTestRunner::class)
class RecommendUserFragmentTest : UserListTestBase() {

    private fun list(type: Int) = host(RouterTools.User.getRecommendUserListFragment(app, type) as RecommendUserFragment)

    @Test
    fun sayHiSendsTheGreetingAndFlipsTheIcon() {
        login(1010)
        server.state.credit(1010, 100, "test")
        val rv = list(HomeType.Recommend.no).binding.recyclerView
        waitFor { rv.count() == 6 } // the six women of the seed
        val first = rv.models!![0] as UserRsp
        assertTrue(first.isSayHi)
        val row = ItemRecommendUserBinding.bind(rv.row(0).itemView)
        assertEquals(R.drawable.icon_chat_accost, shadowOf(row.ivCardChat.drawable).createdFromResId)
        tap(row.cardChat)
        waitFor { !first.isSayHi }
        assertTrue(server.state.greetings.any { it.from == 1010L && it.to == first.userId })
        rv.row(0)
        assertEquals(R.drawable.icon_chat_chat, shadowOf(row.ivCardChat.drawable).createdFromResId)
        tap(row.root)
        assertEquals("com.ry.user.ui.activity.UserDetailActivity", nextStarted())
    }

    @Test
    fun nearListLocatesAndPutsTheSameCityFirst() {
        login(1007)
        shadowOf(app).grantPermissions(*PermissionsTools.locationPermissions)
        System.setProperty("app.channel", "guangzhou_guangzhou_guangzhou")
        try {
            val rv = list(HomeType.Near.no).binding.recyclerView
            waitFor { rv.count() > 0 }
            assertEquals("广州市", MMKVUser.city)
            assertEquals(1004L, (rv.models!![0] as UserRsp).userId)
            assertEquals("同城", ItemNearUserBinding.bind(rv.row(0).itemView).tvKm.text.toString())
        } finally {
            System.clearProperty("app.channel")
        }
    }
}
