/*
 * Gold recharge tests all start through open(), which logs in, credits 80 gold and waits for the
 * six packages. Orders reach the server but are never paid, so the shown balance stays put.
 * Refusals come back as a popup whose tvRiskWarning text riskWarning() reads and waitFor polls.
 */
package com.ry.user

import android.widget.TextView
import com.obreren.common.arouter.RouterTools
import com.ry.backend.Order
import com.ry.user.ui.activity.GoldRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Gold recharge. */
@RunWith(RobolectricTestRunner::class)
class GoldRechargeActivityTest : UserListTestBase() {

    private fun open(userId: Long): GoldRechargeActivity {
        login(userId)
        // The credit is made before the screen starts, so the balance it loads already includes
        // it.
        server.state.credit(userId, 80, "test")
        RouterTools.User.startRechargeGoldActivity(app)
        return started<GoldRechargeActivity>().also { a -> waitFor { a.binding.recyclerView.count() == 6 } }
    }

    /**
     * Returns null while no popup is shown or it has no tvRiskWarning, which keeps waitFor
     * polling.
     */
    private fun riskWarning(): String? = shadowOf(app).latestPopupWindow?.contentView
        ?.findViewById<TextView>(R.id.tvRiskWarning)?.text?.toString()

    @Test
    fun balanceAndPackagesLoadAndAnOrderEndsUnpaid() {
        val a = open(1010)
        val b = a.binding
        val total = server.state.account(1010).run { goldsAmount + goldsFreeAmount }.toString()
        waitFor { b.tvBalance.text == total }
        // Row 1 is the package the server records as itemId 2, as the order check below expects.
        b.recyclerView.row(1).itemView.performClick() // a plain package: the weekly-card text goes away
        tap(b.btnRecharge)
        waitFor { server.state.orders.any { it.userId == 1010L && it.kind == "golds" && it.itemId == 2L } }
        assertTrue(server.state.orders.none { it.paid })
        // The balance is unchanged because the created order stays unpaid.
        assertEquals(total, b.tvBalance.text.toString())
        shadowOf(a).clickMenuItem(R.id.menu_detail)
        assertEquals("com.ry.user.ui.activity.TransactionDetailActivity", nextStarted())
    }

    @Test
    fun tooManyUnpaidOrdersShowTheRiskWarning1312() {
        val b = open(1008).binding
        // Five unpaid orders for this user are added after the screen has loaded, so only the next
        // order request meets them.
        repeat(5) { server.state.orders += Order("x$it", 1008, "golds", 2, 1, 600, 0, false, System.currentTimeMillis()) }
        b.recyclerView.row(1).itemView.performClick()
        tap(b.btnRecharge)
        waitFor { riskWarning() == "充值过于频繁，请稍后再试" }
    }

    @Test
    fun largeRechargeWithoutVideoCheckShowsTheRiskWarning1313() {
        val b = open(1009).binding
        // Row 5 is the last of the six packages; user 1009 has not done the video check here, so
        // the request is refused.
        b.recyclerView.row(5).itemView.performClick() // 598 yuan
        tap(b.btnRecharge)
        waitFor { riskWarning() == "大额充值需先完成视频认证" }
    }
}
