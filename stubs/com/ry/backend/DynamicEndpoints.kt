// Stand-in for the app server: the feed endpoints of com.ry.dynamic.api.DynamicService (posts, likes, comments,
// publishing, tasks and sign-ups, the profile video and its review).
package com.ry.backend

import com.google.gson.Gson
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date

/** A post; medias in the app's DynamicMediaEntity form. */
class Post(
    var id: Long = 0, var userId: Long = 0, var type: Int = 1, var text: String = "", var province: String = "",
    var city: String = "", var address: String = "", var longitude: String = "", var latitude: String = "",
    var medias: List<Map<String, Any?>> = emptyList(), var time: Long = 0, var views: Long = 0,
    var likes: MutableSet<Long> = linkedSetOf(), var comments: MutableList<PostComment> = mutableListOf(),
)
class PostComment(var id: Long = 0, var userId: Long = 0, var content: String = "", var time: Long = 0)

/** A profile video; auditStatus WAITING until reviewed (PASS / REJECT). */
class UserVideo(var id: Long = 0, var media: Map<String, Any?> = emptyMap(), var auditStatus: String = "WAITING")

private const val TASK_MIN_PRICE = 200 // AppConfig.minPrice's default
private val MEDIA_KEYS = listOf("imageUrl", "videoUrl", "videoCoverUrl", "duration", "width", "height", "size")

private fun <T> Req.paged(list: List<T>): List<T> {
    val size = int("size").takeIf { it > 0 } ?: 15
    return list.drop(((int("page").takeIf { it > 0 } ?: 1) - 1) * size).take(size)
}

private fun timeDesc(time: Long): String = (System.currentTimeMillis() - time).let {
    when {
        it < 60_000 -> "刚刚"
        it < 3_600_000 -> "${it / 60_000}分钟前"
        it < 86_400_000 -> "${it / 3_600_000}小时前"
        else -> "${it / 86_400_000}天前"
    }
}

/** The seed users' profile dynamics become their first posts (once). */
private fun Req.seedPosts() {
    if (state.postsSeeded) return
    state.postsSeeded = true
    state.profiles.forEach { (id, p) ->
        val u = state.users[id] ?: return@forEach
        if (p.dynamics.isNotEmpty()) state.posts += Post(state.newId(), id, 1, u.introduction, city = u.city,
            medias = p.dynamics.map { it.toMap() }, time = System.currentTimeMillis() - 3_600_000 * (id % 24 + 1))
    }
}

/** The post named by dynamicId (id in a like); [mine]: only the author's own. */
private fun Req.dynamic(mine: Boolean = false): Post {
    val id = long("dynamicId").takeIf { it != 0L } ?: long("id")
    val p = state.posts.firstOrNull { it.id == id } ?: throw ApiError(Codes.BAD_REQUEST, "动态不存在")
    if (mine && p.userId != me.userId) throw ApiError(Codes.BAD_REQUEST, "只能删除自己的动态")
    return p
}

private fun Req.postRow(p: Post): Map<String, Any?> {
    val u = user(p.userId)
    return mapOf("dynamicId" to p.id, "userId" to u.userId, "avatar" to u.avatar, "nickname" to u.nickname,
        "realAvatarAuthState" to u.realAvatarAuthState, "wealthImg" to "", "levelIcon" to "", "timeDesc" to timeDesc(p.time),
        "visiteCnt" to p.views, "city" to p.city, "text" to p.text, "dynamicMedias" to p.medias, "address" to p.address,
        "likeCnt" to p.likes.size, "myLike" to (me.userId in p.likes),
        "hitOnMe" to state.greetings.any { it.from == me.userId && it.to == u.userId })
}

private fun Req.commentRow(c: PostComment) = user(c.userId).let {
    mapOf("id" to c.id, "userId" to it.userId, "nickname" to it.nickname, "avatar" to it.avatar, "content" to c.content,
        "timeDesc" to timeDesc(c.time))
}

private fun Req.videoRow(v: UserVideo) = v.media + mapOf("id" to v.id, "auditStatus" to v.auditStatus)

private fun Req.task(): Demand = state.demands.firstOrNull { it.id == long("id") } ?: throw ApiError(Codes.BAD_REQUEST, "任务不存在")

fun Routes.dynamicEndpoints() {
    post("dynamic/recommends") {
        seedPosts()
        paged(state.posts.filter { !state.blocked(me.userId, it.userId) }.sortedByDescending { it.time }).map { postRow(it) }
    }
    post("dynamic/details") { dynamic().let { it.views++; postRow(it) } }
    post("dynamic/like") {
        val p = dynamic()
        if (!p.likes.remove(me.userId)) p.likes += me.userId
        mapOf("myLike" to (me.userId in p.likes), "likeCnt" to p.likes.size)
    }
    post("dynamic/comments") { paged(dynamic().comments.reversed()).map { commentRow(it) } }
    post("dynamic/comment") {
        val content = str("content").trim()
        if (content.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "评论不能为空")
        PostComment(state.newId(), me.userId, content, System.currentTimeMillis()).also { dynamic().comments += it }.let { commentRow(it) }
    }
    post("dynamic/delete") { state.posts.remove(dynamic(mine = true)) }
    post("dynamic/publish") {
        val medias = body.getAsJsonArray("mediaList")?.map { Gson().fromJson(it, Map::class.java) as Map<String, Any?> }.orEmpty()
            .map { m -> m.filterKeys { it in MEDIA_KEYS }.mapValues { (_, v) -> if (v is Double) v.toLong() else v } }
        val text = str("content").trim()
        if (text.isEmpty() && medias.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "动态内容不能为空")
        if (medias.size > 9 || int("type") == 2 && medias.none { (it["videoUrl"] as? String).orEmpty().isNotEmpty() })
            throw ApiError(Codes.BAD_REQUEST, "图片最多9张或1段视频")
        val p = Post(state.newId(), me.userId, int("type"), text, URLDecoder.decode(header("province"), "UTF-8"),
            URLDecoder.decode(header("city"), "UTF-8"), str("position"), str("longitude"), str("latitude"), medias,
            System.currentTimeMillis())
        state.posts += p
        postRow(p)
    }

    // the profile video, reviewed before it shows
    post("user/user_video/index") { state.userVideos[me.userId]?.let { videoRow(it) } ?: throw ApiError(Codes.BAD_REQUEST, "暂无视频") }
    post("user/user_video/submit_audit") {
        if (state.userVideos[me.userId]?.auditStatus == "WAITING") throw ApiError(Codes.BAD_REQUEST, "视频审核中，请耐心等待")
        if (str("videoUrl").isEmpty()) throw ApiError(Codes.BAD_REQUEST, "请选择视频")
        val media = MEDIA_KEYS.associateWith { if (it in setOf("imageUrl", "videoUrl", "videoCoverUrl")) str(it) else long(it) }
        state.userVideos[me.userId] = UserVideo(state.newId(), media); true
    }
    post("user/user_video/remove") {
        if (state.userVideos[me.userId]?.id != long("id")) throw ApiError(Codes.BAD_REQUEST, "视频不存在")
        state.userVideos.remove(me.userId); true
    }

    // tasks: published with a deposit of number x money, open ones listed for sign-up
    post("user/demand/woman_demand_list") {
        paged(state.demands.filter { it.state == 1 && it.userId != me.userId && !state.blocked(me.userId, it.userId) }.reversed())
            .map { taskRow(it) }
    }
    post("user/demand/enroll") {
        val d = task()
        if (d.userId == me.userId || d.state != 1) throw ApiError(Codes.BAD_REQUEST, "无法报名")
        if (me.userId in d.applicants) throw ApiError(Codes.BAD_REQUEST, "已报名")
        d.applicants += me.userId; true
    }
    post("user/demand/demand") {
        val number = int("number"); val money = int("money")
        if (str("project").isBlank() || str("startTime").isBlank() || str("city").isBlank() || number <= 0)
            throw ApiError(Codes.BAD_REQUEST, "请填写完整的任务信息")
        if (money < TASK_MIN_PRICE) throw ApiError(Codes.BAD_REQUEST, "人均不低于${TASK_MIN_PRICE}金币哦")
        state.spend(me.userId, number.toLong() * money, "任务意向金")
        state.demands += Demand(state.newId(), me.userId, str("city"), str("project"), number, money, str("notes"),
            str("startTime"), str("endTime"), gmtCreated = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())); true
    }
}
