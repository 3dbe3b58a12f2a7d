/*
 * Exercises the dynamic feed and task list fragments against the test server. The feed test adds
 * one post of the user's own beside the existing posts of user 1001 and waits for both to page in.
 * It then works on bound rows: the like, the four navigation targets, and deleting the own post
 * through its more button. The task test adds one demand, signs up through the row button and a
 * confirm window, then checks the row text and the server's applicant list.
 */
package com.ry.dynamic

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.ry.backend.Demand
import com.ry.backend.Post
import com.ry.dynamic.data.DynamicRsp
import com.ry.dynamic.data.DynamicTaskListRsp
import com.ry.dynamic.databinding.ItemDynamicListBinding
import com.ry.dynamic.databinding.ItemDynamicTaskBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DynamicListFragmentTest : DynamicTestBase() {

    /**
     * Measures and lays out the list in a tall 1080 by 20000 frame before looking up the holder,
     * so that the row at i has a view. The !! fails the test if it still has none.
     */
    private fun RecyclerView.row(i: Int) = run { measure(0, 0); layout(0, 0, 1080, 20000); findViewHolderForAdapterPosition(i)!!.itemView }

    /** Posts page in with their media; like patches the row; another's post opens profile, chat, report and detail; your own is deleted. */
    @Test
    fun feedLoadsLikesAndDeletes() {
        val me = login(1002)
        // Added under the state lock because the server handles requests on another thread.
        synchronized(server.state) { server.state.posts += Post(9001, me.userId, text = "我的动态", time = System.currentTimeMillis()) }
        val list = listFragment(0).view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // At least two models are expected: the own post plus at least one post by user 1001.
        waitFor("posts shown") { list.models!!.size >= 2 }
        val seed = list.models!!.indexOfFirst { (it as DynamicRsp).userId == 1001L }
        assertTrue((list.models!![seed] as DynamicRsp).dynamicMedias.isNotEmpty())

        val row = ItemDynamicListBinding.bind(list.row(seed))
        row.tvLike.click()
        // The count reaching 1 together with the selected state shows that the row was patched
        // after the like.
        waitFor("like patched") { row.tvLike.text == "1" && row.tvLike.isSelected }
        listOf(row.ivAvatar to "com.ry.user.ui.activity.UserDetailActivity", row.cardChat to "com.ry.message.ui.activity.C2CChatActivity",
            row.tvMore to "com.ry.setting.ui.activity.ReportActivity", row.root to "com.ry.dynamic.ui.activity.DynamicDetailActivity"
        ).forEach { (view, screen) ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the shake-proof window
            // nextStartedActivity also takes the intent off the queue, so each iteration checks
            // only the start caused by its own click.
            view.click()
            assertEquals(screen, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        }

        val mine = list.models!!.indexOfFirst { (it as DynamicRsp).dynamicId == 9001L }
        // For the user's own post, the same more button deletes the post instead of opening the
        // report screen.
        ItemDynamicListBinding.bind(list.row(mine)).tvMore.click()
        waitFor("own post removed") { list.models!!.none { (it as DynamicRsp).dynamicId == 9001L } }
        // The server is checked as well, so the removal is not just a change to the local list.
        assertTrue(server.state.posts.none { it.id == 9001L })
    }

    /** Tasks page in; sign-up enrols and reloads the list. */
    @Test
    fun taskListSignUp() {
        login(1003)
        synchronized(server.state) { server.state.demands += Demand(9101, 10000, "长沙", "陪玩", 2, 300, startTime = "2026-01-01 10:00") }
        val list = listFragment(1).view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The test requires the new demand to be the first row.
        waitFor("task shown") { (list.models!!.first() as DynamicTaskListRsp).id == 9101L }
        ItemDynamicTaskBinding.bind(list.row(0)).tvCommit.click()
        // The sign-up asks for confirmation in a window; confirming it sends the request.
        windowView(R.id.btnConfirm).click()
        waitFor("enrolled and reloaded") {
            // The row is looked up again on every poll because the list reloads after the sign-up.
            ItemDynamicTaskBinding.bind(list.row(0)).tvRegister.text.toString() == "目前已有1人报名"
        }
        // Exactly one applicant is recorded: the logged-in user.
        assertEquals(listOf(1003L), server.state.demands.first { it.id == 9101L }.applicants)
    }
}
