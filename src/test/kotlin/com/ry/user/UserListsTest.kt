/*
 * Tests for search, visitors, the gold detail, the withdraw record, the matchmaker tab and the
 * recommend filter. Each test logs in a seeded user and may add server rows (visits, withdrawals,
 * credits). It opens the screen through the router or hosts the fragment, then waits for the list
 * and reads its first rows. The filter test drives the recommend list through a sticky
 * SharedFlowBus event and MMKVUser.refreshFilter, and resets both in finally.
 */
package com.ry.user

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.obreren.common.arouter.RouterTools
import com.drake.brv.utils.models
import com.obreren.common.data.HomeType
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.ry.user.data.UserRsp
import com.ry.user.ui.fragment.RecommendUserFragment
import com.ry.backend.Visit
import com.ry.backend.Withdrawal
import com.ry.user.ui.activity.SearchUserActivity
import com.ry.user.ui.activity.TransactionDetailActivity
import com.ry.user.ui.activity.VisitorActivity
import com.ry.user.ui.activity.WithDrawRecordActivity
import com.ry.user.ui.fragment.MatchmakerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search, visitors, transaction detail, withdraw record and the matchmaker tab. */
@RunWith(RobolectricTestRunner::class)
class UserListsTest : UserListTestBase() {

    /** The filter screen's sticky event reloads the recommend list with its ages. */
    @Test
    fun recommendListAppliesTheFilter() {
        login(1009)
        val rv = host(RouterTools.User.getRecommendUserListFragment(app, HomeType.Recommend.no) as RecommendUserFragment)
            .binding.recyclerView
        waitFor { rv.count() > 0 }
        // This precondition checks that some user is outside 21 to 24 before filtering, so the
        // later wait really proves the filter.
        assertTrue(rv.models!!.any { (it as UserRsp).age !in 21..24 })
        MMKVUser.refreshFilter = true // as the filter screen's confirm does
        // A sticky event stays for later collectors, which is why it is cleared in finally
        // together with the flag.
        SharedFlowBus.postSticky(FlowBusTag.FilterSearchUser(), FlowBusTag.FilterSearchUser(21, 24, isTabCheck = false))
        try {
            waitFor { rv.count() > 0 && rv.models!!.all { (it as UserRsp).age in 21..24 } }
        } finally {
            MMKVUser.refreshFilter = false
            SharedFlowBus.clearEvent(FlowBusTag.FilterSearchUser())
        }
    }

    @Test
    fun searchFindsByNickname() {
        login(1007)
        RouterTools.User.startSearchUserActivity(app)
        val b = started<SearchUserActivity>().binding
        b.etSearch.setText("丸子")
        // This acts as the keyboard's search key, which starts the search request.
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { b.recyclerView.count() == 1 }
        assertEquals("樱桃小丸子", b.recyclerView.row(0).itemView.findViewById<TextView>(R.id.tvNickname).text.toString())
    }

    @Test
    fun visitorsListAndTheVipOnlyPopup() {
        login(1005)
        // Adds a visit by 1008 to 1005 now, so the visitor list has a row to show.
        server.state.visits += Visit(1008, 1005, System.currentTimeMillis())
        RouterTools.User.startVisitorActivity(app)
        val a = started<VisitorActivity>()
        val rv = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        waitFor { rv.count() > 0 }
        assertEquals("阿杰", rv.row(0).itemView.findViewById<TextView>(R.id.tvNickname).text.toString())
        // Member level 0 means no VIP, which is why tapping a visitor shows the VIP-only popup
        // instead of the profile.
        assertEquals(0L, MMKVUser.memberLevel)
        tap(rv.row(0).itemView)
        assertEquals("访客功能为VIP专属", popup().findViewById<TextView>(R.id.tvVipTips1).text.toString())
    }

    @Test
    fun goldDetailAndWithdrawRecordLoad() {
        login(1009)
        // The 30 credited becomes the newest entry, shown first as "+30".
        server.state.credit(1009, 30, "测试充值")
        // One withdrawal of "50.00" for this user, the only row the record screen should show.
        server.state.withdrawals += Withdrawal(1, 1009, "50.00", 1, System.currentTimeMillis())
        RouterTools.User.startGoldDetailActivity(app)
        val gold = started<TransactionDetailActivity>().binding.recyclerView
        waitFor { gold.count() > 0 }
        assertEquals("+30", gold.row(0).itemView.findViewById<TextView>(R.id.tvAmount).text.toString())
        RouterTools.User.startWithDrawRecordActivity(app)
        val records = started<WithDrawRecordActivity>().binding.recyclerView
        waitFor { records.count() == 1 }
        assertEquals("50.00", records.row(0).itemView.findViewById<TextView>(R.id.tvAmount).text.toString())
    }

    @Test
    fun matchmakerTabShowsHeaderAndMatchmakers() {
        login(1007)
        val rv = host(RouterTools.User.getMatchmakerFragment(app) as MatchmakerFragment).binding.recyclerView
        // Two items are expected: row 0 is the header and row 1 the first matchmaker.
        waitFor { rv.count() == 2 }
        assertEquals("王红娘", rv.row(1).itemView.findViewById<TextView>(R.id.tvNickname).text.toString())
    }
}
