/*
 * Exercises VIP purchase and code redemption end to end. Each purchase flow must create a member
 * order on the test server but leave it unpaid, so neither the local memberLevel nor the server
 * user gains membership. Redemption must grant membership only for a valid code.
 */
package com.ry.user

import android.widget.TextView
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVUser
import com.ry.user.ui.activity.Vip2Activity
import com.ry.user.ui.activity.VipActivity
import com.ry.user.ui.activity.VipConvertActivity
import com.ry.user.ui.fragment.SVipFragment
import com.ry.user.ui.fragment.VipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** VIP purchase and VIP code redemption. */
@RunWith(RobolectricTestRunner::class)
class VipTest : UserListTestBase() {

    @Test
    fun vipOrderIsCreatedButPaymentEndsUnpaidSoVipStaysOff() {
        login(1008)
        RouterTools.User.startOpenVip2Activity(app)
        val b = started<Vip2Activity>().binding
        // Both lists must be filled, with 3 plan rows and 4 rows in the second list, before a row
        // is tapped.
        waitFor { b.recyclerViewVip.count() == 3 && b.recycleView.count() == 4 }
        tap(b.recyclerViewVip.row(2).itemView) // 12 months, listed at a discount
        tap(b.btnALiPay)
        tap(b.btnVip)
        // Orders are created asynchronously, so the test polls for this user's member order before
        // calling single(), which also fails if more than one was made.
        waitFor { server.state.orders.any { it.userId == 1008L && it.kind == "member" } }
        val order = server.state.orders.single { it.userId == 1008L && it.kind == "member" }
        assertEquals(2, order.paymentMethod) // Alipay
        assertEquals(12, order.month)
        // The shown price is the order amount divided by 100; for example, an amount of 19800
        // reads ￥198.
        assertEquals("￥" + order.amount / 100, b.recyclerViewVip.row(2).itemView.findViewById<TextView>(R.id.tvCash).text)
        assertEquals(false, order.paid)
        assertEquals(0L, MMKVUser.memberLevel)
        assertEquals(0, server.state.users[1008]!!.member)
    }

    @Test
    fun vipAndSVipTabsLoadAndOrdersEndUnpaid() {
        // Filtering every later check by this new id keeps the test to its own orders only.
        val id = newUser()
        RouterTools.User.startOpenVipActivity(app, 0)
        val a = started<VipActivity>()
        // The VIP tab's fragment appears after the activity starts, so the test waits for it
        // before reading its binding.
        waitFor { a.supportFragmentManager.fragments.any { it is VipFragment } }
        val vip = a.supportFragmentManager.fragments.filterIsInstance<VipFragment>().single().binding
        waitFor { vip.recyclerViewVip.count() == 3 && vip.recycleView.count() == 4 }
        tap(vip.btnVip)
        val svip = host(RouterTools.User.getSVipFragment(app) as SVipFragment).binding // the tab VipActivity keeps aside
        waitFor { svip.recyclerViewVip.count() == 3 && svip.recycleView.count() == 4 }
        tap(svip.btnALiPay)
        tap(svip.btnVip)
        // The VIP tab orders without a payment button being tapped, and the SVIP tab orders with
        // Alipay. Both count as member orders, and their itemIds, 1 then 2, follow the tap order.
        waitFor { server.state.orders.count { it.userId == id && it.kind == "member" } == 2 }
        assertEquals(listOf(1L, 2L), server.state.orders.filter { it.userId == id }.map { it.itemId })
        assertTrue(server.state.orders.none { it.userId == id && it.paid })
        assertEquals(0L, MMKVUser.memberLevel)
        assertEquals(0, server.state.users[id]!!.member)
    }

    @Test
    fun codeRedemption() {
        login(1009)
        RouterTools.User.startVipConvertActivity(app)
        val a = started<VipConvertActivity>()
        // The empty-code toast is asserted right after the tap without waiting, so this check runs
        // synchronously.
        tap(a.binding.tvCommit)
        assertEquals("请填写兑换码", ShadowToast.getTextOfLatestToast())
        a.binding.editCode.setText("NOSUCHCODE")
        tap(a.binding.tvCommit)
        // An unknown code gets the invalid-code toast and leaves member at 0.
        waitFor { ShadowToast.getTextOfLatestToast() == "兑换码无效或已使用" }
        assertEquals(0, server.state.users[1009]!!.member)
        a.binding.editCode.setText("VIP7DAY2026")
        tap(a.binding.tvCommit)
        // A valid code finishes the activity; only after that is member 1 on the server.
        waitFor { a.isFinishing }
        assertEquals(1, server.state.users[1009]!!.member)
    }
}
