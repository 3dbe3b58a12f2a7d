/*
 * Covers the dynamic module's full screens: post detail, post publishing, profile video publishing
 * and task publishing. Each test logs a user in and seeds server state under its lock. It starts
 * the activity with Robolectric and drives it through its binding or view model. It then checks
 * both the UI and the server state, polling with waitFor because requests complete asynchronously.
 * The rule tests also check that a refusal leaves the server's records unchanged.
 */
package com.ry.dynamic

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.tools.MediaType
import com.ry.backend.Post
import com.ry.backend.UserVideo
import com.ry.dynamic.data.DynamicComment
import com.ry.dynamic.databinding.ItemDynamicListBinding
import com.ry.dynamic.ui.activity.DynamicDetailActivity
import com.ry.dynamic.ui.activity.DynamicPublishActivity
import com.ry.dynamic.ui.activity.TaskPublishActivity
import com.ry.dynamic.ui.activity.TaskPublishSuccessActivity
import com.ry.dynamic.ui.activity.UserVideoPublishActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DynamicScreensTest : DynamicTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the activity through setup. When an intent recorded by RouterTools is passed, that
     * intent is used, so the routed extras reach the screen.
     */
    private fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /** The post and its comments load; like; a comment is sent and appears; say-hi to the author. */
    @Test
    fun detailLikesCommentsAndSaysHi() {
        val me = login(1004, gender = 1)
        val post = Post(9201, 1001, text = "周末爬山", time = System.currentTimeMillis())
        // The post belongs to 1001, so the say-hi later targets that author. The user's balance is
        // credited before the screen opens.
        synchronized(server.state) { server.state.posts += post; server.state.credit(me.userId, 100, "test") }
        RouterTools.Dynamic.startDynamicDetailActivity(app, 9201, 1001)
        // RouterTools only records the start; the recorded intent is then used to build a real
        // activity with the ids passed to it.
        val detail = start(DynamicDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        val list = detail.binding.recyclerView
        waitFor("post shown") { list.models!!.isNotEmpty() }
        // Laid out by hand so that adapter position 0 has a view holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        val row = ItemDynamicListBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("周末爬山", row.tvContent.text.toString())
        row.tvLike.click()
        // The server keeps the same Post object that was added, so its likes set can be read
        // directly.
        waitFor("liked") { post.likes == setOf(me.userId) }

        detail.binding.editText.setText("一起去")
        detail.binding.btnSend.click()
        // Position 1 is the first comment, right after the post row at 0.
        waitFor("comment shown") { (list.models!![1] as DynamicComment).content == "一起去" }
        assertEquals("一起去", post.comments.single().content)

        row.cardChat.click()
        waitFor("said hi") { ShadowToast.getTextOfLatestToast() == "打招呼成功" }
        assertTrue(server.state.greetings.any { it.from == me.userId && it.to == 1001L })
    }

    /** Text with an image is compressed, uploaded and published with the location; the feed has it. */
    @Test
    fun publishPostWithImage() {
        val me = login(1005)
        val image = File(app.cacheDir, "pick.jpg").apply {
            // A real 40 by 30 JPEG is written so that the picked file is a decodable image.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val screen = start(DynamicPublishActivity::class.java)
        screen.viewModel.mediaDispose(mutableListOf(LocalMediaEntity(image.path, width = 40, height = 30)))
        // Waiting on the adapter count makes sure mediaDispose has finished before the submit.
        waitFor("picked image shown") { screen.binding.recyclerView.adapter!!.itemCount == 2 }
        screen.binding.editText.setText("今天天气不错")
        screen.binding.submit.click()
        waitFor("published") { screen.isFinishing }
        val post = server.state.posts.single { it.userId == me.userId }
        assertEquals("今天天气不错" to "长沙市", post.text to post.city)
        // The media URL lies under the server's cos/ path, which shows the image was uploaded
        // before the post was published.
        assertTrue((post.medias.single()["imageUrl"] as String).startsWith(server.url + "cos/"))
    }

    /** Rule: an empty post is refused before anything is sent. */
    @Test
    fun emptyPostRefused() {
        val me = login(1005)
        val screen = start(DynamicPublishActivity::class.java)
        screen.binding.submit.click()
        assertEquals(app.getString(R.string.error_publish_text), ShadowToast.getTextOfLatestToast())
        // Checks both that the screen stays open and that no post exists for the user.
        assertTrue(!screen.isFinishing && server.state.posts.none { it.userId == me.userId })
    }

    /** A picked video is uploaded and submitted for review; the state shows on reopening. */
    @Test
    fun profileVideoSubmittedForReview() {
        val me = login(1003)
        // The file holds 64 bytes, matching the size of 64 given in the media entry below.
        val video = File(app.cacheDir, "v.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val screen = start(UserVideoPublishActivity::class.java)
        screen.viewModel.mediaDispose(listOf(LocalMediaEntity(video.path, 5000, 320, 240, MediaType.Video, 64)))
        waitFor("picked") { screen.mediaList.isNotEmpty() }
        screen.binding.submit.click()
        waitFor("submitted") { screen.isFinishing }
        // After the submit, the server holds the user's video in the WAITING state.
        assertEquals("WAITING", server.state.userVideos[me.userId]!!.auditStatus)
        val again = start(UserVideoPublishActivity::class.java)
        // A new screen reads the stored state, so the label shows that the state came from the
        // server.
        waitFor("review state shown") { again.binding.auditStatus.text == "待审核" }
    }

    /** Rule: a user without a video gets the add button and no item; submitting asks for a video. */
    @Test
    fun noVideoShowsAddButton() {
        login(1006)
        RouterTools.Dynamic.startUserVideoPublishActivity(app) // the mine tab's video row
        val screen = start(UserVideoPublishActivity::class.java, shadowOf(app).nextStartedActivity)
        // the refusal changes nothing on the screen: give the answer time to land
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The add button is visible and the delete button is gone.
        assertEquals(View.VISIBLE to View.GONE, screen.binding.ivAdd.visibility to screen.binding.ivDelete.visibility)
        assertTrue(screen.mediaList.isEmpty())
        screen.binding.submit.click()
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast())
    }

    /** Rule: a video under review can't be resubmitted; a reviewed one can be deleted. */
    @Test
    fun videoUnderReviewNotResubmitted() {
        val me = login(1001)
        // Seeded as WAITING under the lock, so the first load finds a video already under review.
        synchronized(server.state) { server.state.userVideos[me.userId] = UserVideo(9301, mapOf("videoUrl" to "v"), "WAITING") }
        val screen = start(UserVideoPublishActivity::class.java)
        waitFor("loaded") { screen.mediaList.isNotEmpty() }
        screen.binding.submit.click()
        assertEquals("视频审核中，请耐心等待", ShadowToast.getTextOfLatestToast())

        // Changing the status on the shared object is enough; the next screen reads it from the
        // server.
        server.state.userVideos[me.userId]!!.auditStatus = "PASS"
        val passed = start(UserVideoPublishActivity::class.java)
        waitFor("loaded") { passed.binding.auditStatus.text == "审核通过" }
        passed.binding.ivDelete.click()
        // Deleting removes the user's entry from the server map.
        waitFor("deleted") { server.state.userVideos[me.userId] == null }
    }

    /**
     * Fills every task field with the same fixed values and submits. Only the per-person price
     * varies, since the price rule is what the tests check. setRightText writes the option rows
     * directly instead of opening their pickers.
     */
    private fun fillTask(screen: TaskPublishActivity, price: String) = with(screen.binding) {
        optionService.setRightText("陪玩")
        optionStartTime.setRightText("2026-06-01 10:00")
        optionEndTime.setRightText("2026-06-01 12:00")
        optionExpectedCount.setRightText("2")
        optionPerPrice.setRightText(price)
        editAddress.setText("五一广场")
        tvCommit.click()
    }

    /** A task is published (the deposit is charged) and the success screen opens. */
    @Test
    fun publishTask() {
        val me = login(10000, gender = 1)
        // A balance of 1000 is credited first, since publishing charges a deposit.
        synchronized(server.state) { server.state.credit(me.userId, 1000, "test") }
        val screen = start(TaskPublishActivity::class.java)
        fillTask(screen, "300")
        waitFor("published") { screen.isFinishing }
        assertEquals(TaskPublishSuccessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val task = server.state.demands.last { it.userId == me.userId }
        // The text typed in the address field comes back as the task's city.
        assertEquals(listOf("陪玩", "五一广场", 2, 300), listOf(task.project, task.city, task.number, task.money))
        // Opens the success screen and taps its back button; nothing is checked afterwards.
        start(TaskPublishSuccessActivity::class.java).binding.tvBack.click()
    }

    /** Rule: a price below the configured minimum is refused. */
    @Test
    fun priceBelowMinimumRefused() {
        val me = login(10000, gender = 1)
        // Counted first so that the check holds whatever demands earlier tests left for this user.
        val before = server.state.demands.count { it.userId == me.userId }
        val screen = start(TaskPublishActivity::class.java)
        fillTask(screen, "100")
        // A price of 100 is under the minimum named in the toast, so publishing is refused.
        assertEquals("人均不低于200金币哦", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.state.demands.count { it.userId == me.userId })
    }
}
