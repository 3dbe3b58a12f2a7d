/*
 * Hosts the home list fragment for a given home type and checks greetings, recharge prompts and
 * the near list. Greeting tests use a fresh user from newUser, so no earlier greeting or recharge
 * of the seed interferes. The gold given decides whether the greeting goes through or a recharge
 * dialog opens. Server state (greetings, orders, accounts) is read directly after each step.
 */
package com.ry.user

import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.HomeType
import com.obreren.common.data.MMKVUser
import com.obreren.common.tools.PermissionsTools
import com.ry.user.data.UserRsp
import com.ry.user.databinding.ItemNearUserBinding
import com.ry.user.databinding.ItemRecommendUserBinding
import com.ry.user.ui.dialog.FirstRechargeDialogFragment
import com.ry.user.ui.dialog.RechargeDialogFragment
import com.ry.user.ui.fragment.RecommendUserFragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home user lists. */
@RunWith(RobolectricTestRunner::class)
class RecommendUserFragmentTest : UserListTestBase() {

    private fun list(type: Int) = host(RouterTools.User.getRecommendUserListFragment(app, type) as RecommendUserFragment)

    @Test
    fun sayHiSendsTheGreetingAndFlipsTheIcon() {
        val me = newUser() // a man no earlier test greeted with
        // With 100 gold the greeting can be paid; the next test gives none and lands on the
        // recharge dialogs instead.
        server.state.credit(me, 100, "test")
        val rv = list(HomeType.Recommend.no).binding.recyclerView
        waitFor { rv.count() > 0 } // the women of the seed
        val first = rv.models!![0] as UserRsp
        assertTrue(first.isSayHi)
        val row = ItemRecommendUserBinding.bind(rv.row(0).itemView)
        // createdFromResId tells which drawable resource the icon was set from, which shows the
        // greeting state on screen.
        assertEquals(R.drawable.icon_chat_accost, shadowOf(row.ivCardChat.drawable).createdFromResId)
        tap(row.cardChat)
        waitFor { !first.isSayHi }
        assertTrue(server.state.greetings.any { it.from == me && it.to == first.userId })
        // Calling row again lays the list out once more, so the changed item is rebound and its
        // icon updated before the check.
        rv.row(0)
        assertEquals(R.drawable.icon_chat_chat, shadowOf(row.ivCardChat.drawable).createdFromResId)
        tap(row.root)
        assertEquals("com.ry.user.ui.activity.UserDetailActivity", nextStarted())
    }

    @Test
    fun sayHiWithTooLittleGoldOpensTheFirstRechargeThenTheRechargeDialog() {
        val id = newUser()
        val account = server.state.account(id)
        val fragment = list(HomeType.Recommend.no)
        val rv = fragment.binding.recyclerView
        waitFor { rv.count() > 0 }
        val sayHi = ItemRecommendUserBinding.bind(rv.row(0).itemView).cardChat
        // Finds a dialog by tag, or null while none is added. The first-recharge dialog passes
        // this cast too, so it is a RechargeDialogFragment as well.
        fun dialog(tag: String) = fragment.childFragmentManager.findFragmentByTag(tag) as RechargeDialogFragment?
        fun RechargeDialogFragment.packages() = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        tap(sayHi) // never recharged: the first-recharge packs
        // A user who never recharged gets the three first-recharge packs, and the wait also
        // requires the concrete FirstRechargeDialogFragment.
        waitFor { dialog("first_recharge")?.run { this is FirstRechargeDialogFragment && isAdded && packages().count() == 3 } == true }
        tap(dialog("first_recharge")!!.requireView().findViewById(R.id.ivClose))
        waitFor { dialog("first_recharge") == null }
        // The flag is set on the server account, and the next greeting then offers all six gold
        // packages instead of the first-recharge ones.
        account.recharged = true
        tap(sayHi) // recharged before: all gold packages
        waitFor { dialog("recharge")?.run { isAdded && packages().count() == 6 } == true }
        val d = dialog("recharge")!!
        d.packages().row(1).itemView.performClick()
        tap(d.requireView().findViewById(R.id.btnRecharge))
        waitFor { server.state.orders.any { it.userId == id && it.kind == "golds" && it.itemId == 2L } }
        assertTrue(server.state.orders.none { it.userId == id && it.paid })
        // The order stays unpaid, so the account is still at zero and no greeting was sent.
        assertEquals(0L, account.goldsAmount + account.goldsFreeAmount)
        assertTrue(server.state.greetings.none { it.from == id })
    }

    @Test
    fun nearListLocatesAndPutsTheSameCityFirst() {
        // Resets this user to a woman in that city, so she can come first in the near list.
        server.state.users[1004]!!.apply { gender = 2; city = "广州" } // the seed's woman of 广州 (other tests may change her)
        login(1007)
        shadowOf(app).grantPermissions(*PermissionsTools.locationPermissions)
        // The system property is set only for this test and cleared in finally, so later tests
        // start without it.
        System.setProperty("app.channel", "guangzhou_guangzhou_guangzhou")
        try {
            val rv = list(HomeType.Near.no).binding.recyclerView
            waitFor { rv.count() > 0 }
            // The city found by locating is stored in MMKVUser, and it is what ranks same-city
            // users first.
            assertEquals("广州市", MMKVUser.city)
            assertEquals(1004L, (rv.models!![0] as UserRsp).userId)
            assertEquals("同城", ItemNearUserBinding.bind(rv.row(0).itemView).tvKm.text.toString())
        } finally {
            System.clearProperty("app.channel")
        }
    }
}
