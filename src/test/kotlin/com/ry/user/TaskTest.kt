/*
 * Covers the owner's side of a posted demand. publish adds a demand with two applicants straight
 * to the server state. My tasks raises its price through a popup that shows the total before
 * confirming. Choosing a partner assigns an applicant, and the detail screen then lists only the
 * assigned one.
 */
package com.ry.user

import android.widget.EditText
import com.obreren.common.arouter.RouterTools
import com.ry.backend.Demand
import com.ry.user.databinding.ItemOrderMateBinding
import com.ry.user.databinding.ItemTaskBinding
import com.ry.user.ui.activity.MyTaskActivity
import com.ry.user.ui.activity.OrderMateActivity
import com.ry.user.ui.activity.OrderMateDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My tasks, choosing a partner and the assignment details. */
@RunWith(RobolectricTestRunner::class)
class TaskTest : UserListTestBase() {

    /**
     * Adds the demand to server state so the screens load it; its price starts at 100, which the
     * raise test expects to become 110.
     */
    private fun publish(userId: Long) = Demand(server.state.newId(), userId, "上海", "看展", 2, 100, "周末", "10:00", "12:00",
        applicants = mutableListOf(1001, 1002)).also { server.state.demands += it }

    @Test
    fun raisingThePriceChargesEveryOpenPlaceAndReloads() {
        login(1008)
        // 100 gold covers the raise confirmed below: 10 for each of the 2 places is 20.
        server.state.credit(1008, 100, "test")
        val d = publish(1008)
        RouterTools.User.startMyTaskActivity(app)
        val rv = started<MyTaskActivity>().binding.recyclerView
        waitFor { rv.count() == 1 }
        val row = ItemTaskBinding.bind(rv.row(0).itemView)
        assertEquals("目前已有2人报名", row.tvRegister.text.toString())
        tap(row.tvRaise)
        // 99999999999 is past the Int range, yet the tips must show 2 × 99999999999 =
        // 199999999998, so the total cannot be an Int product.
        popup().findViewById<EditText>(R.id.editText).setText("99999999999") // past Int: the total still shows
        assertEquals("订单人数2，本次加价总计需支付199999999998金币", popup().findViewById<android.widget.TextView>(R.id.tvTips).text.toString())
        // Replacing the text recomputes the tips: 2 places × 10 = 20 gold.
        popup().findViewById<EditText>(R.id.editText).setText("10")
        assertEquals("订单人数2，本次加价总计需支付20金币", popup().findViewById<android.widget.TextView>(R.id.tvTips).text.toString())
        tap(popup().findViewById(R.id.tvConfirm))
        // The per-person price goes from 100 to 100 + 10 = 110, both on the server demand and in
        // the reloaded row.
        waitFor { d.money == 110 && ItemTaskBinding.bind(rv.row(0).itemView).tvMoney.text == "110金币/人" }
        tap(ItemTaskBinding.bind(rv.row(0).itemView).tvApply)
        assertEquals("com.ry.user.ui.activity.OrderMateActivity", nextStarted())
    }

    @Test
    fun assigningAnApplicantReloadsAndShowsInTheDetails() {
        login(1010)
        val d = publish(1010)
        RouterTools.User.startOrderMateActivity(app, d.id, 2, 0)
        val rv = started<OrderMateActivity>().binding.recyclerView
        waitFor { rv.count() == 2 }
        // Row 1 is the second applicant, 1002, whom the assertion below expects to be assigned.
        tap(ItemOrderMateBinding.bind(rv.row(1).itemView).tvOrderStatus)
        tap(popup().findViewById(R.id.tvConfirm))
        waitFor { ItemOrderMateBinding.bind(rv.row(1).itemView).tvOrderStatus.text == "已指定" }
        assertEquals(listOf(1002L), d.assigned)
        RouterTools.User.startOrderMateDetailActivity(app, d.id, 2, 1)
        val detail = started<OrderMateDetailActivity>().binding.recyclerView
        waitFor { detail.count() == 1 }
        assertEquals("樱桃小丸子", ItemOrderMateBinding.bind(detail.row(0).itemView).tvNickname.text.toString())
    }

}
