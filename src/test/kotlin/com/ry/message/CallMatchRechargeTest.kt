/*
 * Checks that starting video matching (match_type 2) without enough gold opens the general
 * recharge dialog. The server account is marked recharged but empty. Once the match info allows
 * matching, tapping start must show the "recharge" fragment with six items, not the first-recharge
 * one, and must leave me out of the matching pool.
 */
package com.ry.message

import android.Manifest
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ry.message.ui.activity.C2CCallMatchActivity
import com.ry.user.R
import com.ry.user.ui.dialog.FirstRechargeDialogFragment
import com.ry.user.ui.dialog.RechargeDialogFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Call matching with too little gold opens the recharge dialog. */
@RunWith(RobolectricTestRunner::class)
class CallMatchRechargeTest : MessageTestBase() {

    @Test
    fun startWithTooLittleGoldOpensTheRechargeDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // Recharged is true, so the dialog must be the general recharge dialog and not the
        // first-recharge one. Both gold fields are zero, so start_match must refuse.
        server.state.account(me.userId).apply { recharged = true; goldsAmount = 0; goldsFreeAmount = 0 }
        val match = Robolectric.buildActivity(C2CCallMatchActivity::class.java, Intent().putExtra("match_type", 2)).setup().get()
        waitFor("match info") { match.mCallMatchInfo?.isCanMatch == true } // the gold is start_match's to ask for
        tap(match.binding.btnMacth)
        // The dialog counts as shown once its fragment is added and its list has six items.
        waitFor("recharge dialog") {
            (match.supportFragmentManager.findFragmentByTag("recharge") as RechargeDialogFragment?)
                ?.takeIf { it.isAdded }?.requireView()?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 6
        }
        assertFalse(match.supportFragmentManager.findFragmentByTag("recharge") is FirstRechargeDialogFragment)
        // The refused start never puts me in the server's matching pool.
        assertTrue(me.userId !in server.state.matching)
    }
}
