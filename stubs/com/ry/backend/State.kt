// Stand-in for the app server's storage: the whole state in memory, kept as one JSON file when a file is given.
package com.ry.backend

import com.google.gson.Gson
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.imageio.ImageIO

/** A user as the app's UserBasic reads it (same JSON names); gender 0 = profile not completed yet. */
class User(
    var userId: Long = 0, var token: String = "", var imSign: String = "", var avatar: String = "",
    var nickname: String = "", var introduction: String = "", var longitude: String = "", var latitude: String = "",
    var city: String = "", var bindInviteCode: String = "", var vipCreated: String = "", var visitRecordCnt: Long = 0,
    var gender: Int = 0, var age: Int = 0, var realAvatarAuthState: Int = 0, var realNameAuthState: Int = 0,
    var mobileAuthState: Int = 0, var follow: Int = 0, var fans: Int = 0, var friends: Int = 0, var member: Int = 0,
    var videoCount: Int = 0, var voiceCount: Int = 0, var disablePersonalization: Boolean = false,
    var bindInvite: Boolean = false, var tomorrowReceive: Boolean = false, var freeVideo: Boolean = false,
    var showNewUserCharge: Boolean = false, var videoCallNotDisturb: Boolean = false, var hasRealAvatar: Boolean = false,
    var priceSettingDisplay: Boolean = false, var needUploadRealAvatar: Boolean = false,
    var needRealAvatarAuth: Boolean = false,
)

/** What the server keeps about a user besides the UserBasic fields. */
class Account(
    var userId: Long = 0, var mobile: String = "", var password: String = "", var birthday: String = "",
    var inviteCode: String = "", var wechat: String = "", var goldsAmount: Long = 0, var goldsFreeAmount: Long = 0,
    var recharged: Boolean = false, var signDays: MutableList<String> = mutableListOf(),
    var seenActivities: MutableSet<String> = mutableSetOf(), var lastActive: Long = 0, var background: Boolean = false,
    var clientReport: String = "", var launches: Int = 0, var showMatchmaker: Boolean = false,
)

class Config(
    var latestVersionCode: Int = 31, var latestVersionName: String = "3.1", var updateTitle: String = "",
    var updateContent: String = "", var updateUrl: String = "", var forceUpdate: Boolean = false,
    var customerService: Long = 10000, var customerServiceDesc: String = "", var activities: MutableList<String> = mutableListOf(),
    var hbReportInterval: Long = 30000, var callHbInterval: Long = 5000, var callHbFailLimit: Long = 3,
    var newUserGold: Long = 100, var signInGold: Long = 10, var accostPrice: Long = 10, var unlockPrice: Long = 50,
    var callPrice: Long = 60, var vipMonthPrice: Long = 3000, var newUserPackPrice: Long = 600,
    var videoUploadSwitch: Boolean = true,
)

class Banner(var position: Int = 1, var title: String = "", var bannerImg: String = "", var type: Int = 2,
             var link: String = "", var data: Map<String, String>? = null)
class GoldTx(var userId: Long = 0, var amount: Long = 0, var reason: String = "", var time: Long = 0)
class Greeting(var from: Long = 0, var to: Long = 0, var text: String = "", var time: Long = 0)
class QuickReply(var id: Long = 0, var userId: Long = 0, var type: Int = 0, var text: String = "", var status: Int = 2,
                 var kind: String = "TEXT", var duration: Long = 0)
class Report(var from: Long = 0, var targetUserId: Long = 0, var businessType: Int = 0, var contentId: Long = 0, var type: Int = 0,
             var content: String = "", var resources: List<String> = emptyList(), var time: Long = 0)
class Order(var orderNo: String = "", var userId: Long = 0, var kind: String = "", var itemId: Long = 0,
            var paymentMethod: Int = 0, var amount: Long = 0, var month: Int = 0, var paid: Boolean = false, var time: Long = 0)
class Gift(var id: Long = 0, var title: String = "", var picUrl: String = "", var price: Long = 0, var svga: String = "")
class SentGift(var from: Long = 0, var to: Long = 0, var giftId: Long = 0, var price: Long = 0, var time: Long = 0)
class CallRoom(var roomId: String = "", var ownerId: Long = 0, var toUserId: Long = 0, var type: Int = 0,
               var price: Long = 0, var rtcToken: String = "", var created: Long = 0, var lastBeat: Long = 0,
               var ended: Long = 0, var evaluation: Int = 0, var assisted: MutableSet<String> = mutableSetOf())
class AssistGift(var id: Long = 0, var title: String = "", var picUrl: String = "", var price: Long = 0, var svga: String = "")

/** The server state; an area adds its own fields here. The seed (seed.json on the class path) is a State too. */
class State(
    var config: Config = Config(),
    var users: MutableMap<Long, User> = linkedMapOf(),
    var accounts: MutableMap<Long, Account> = linkedMapOf(),
    var tokens: MutableMap<String, Long> = linkedMapOf(),
    var smsCodes: MutableMap<String, String> = linkedMapOf(),
    var nickParts: List<List<String>> = emptyList(),
    var banners: MutableList<Banner> = mutableListOf(),
    var goldTx: MutableList<GoldTx> = mutableListOf(),
    var greetings: MutableList<Greeting> = mutableListOf(),
    var blacklist: MutableMap<Long, MutableSet<Long>> = linkedMapOf(),
    var remarks: MutableMap<Long, MutableMap<Long, String>> = linkedMapOf(),
    var unlocks: MutableSet<String> = linkedSetOf(),
    var quickReplies: MutableList<QuickReply> = mutableListOf(),
    var quickAccosts: MutableList<QuickReply> = mutableListOf(), // type 1 text, 2 voice, 3 image; text = content
    var reviewRefused: MutableSet<String> = mutableSetOf(), // contents the content review refuses (status 3)
    var noResponse: MutableMap<Long, MutableSet<Long>> = linkedMapOf(),
    var orders: MutableList<Order> = mutableListOf(),
    var calls: MutableMap<String, CallRoom> = linkedMapOf(),
    var matching: MutableSet<Long> = linkedSetOf(),
    var assistGifts: List<AssistGift> = listOf(AssistGift(1, "玫瑰", price = 10), AssistGift(2, "爱心", price = 30)),
    var profiles: MutableMap<Long, Profile> = linkedMapOf(),
    var follows: MutableMap<Long, MutableSet<Long>> = linkedMapOf(),
    var nextId: Long = 100001,
    var gifts: MutableList<Gift> = mutableListOf(),
    var backpacks: MutableMap<Long, MutableMap<Long, Int>> = linkedMapOf(),
    var giftsSent: MutableList<SentGift> = mutableListOf(),
    var stealth: MutableSet<String> = linkedSetOf(),
    var hangupReasons: MutableMap<String, String> = linkedMapOf(),
    var reports: MutableList<Report> = mutableListOf(),
    var prices: MutableMap<Long, MutableMap<String, Int>> = linkedMapOf(),
    var userSettings: MutableMap<Long, MutableMap<String, String>> = linkedMapOf(),
    var demands: MutableList<Demand> = mutableListOf(),
    var posts: MutableList<Post> = mutableListOf(),
    var postsSeeded: Boolean = false,
    var userVideos: MutableMap<Long, UserVideo> = linkedMapOf(),
    var visits: MutableList<Visit> = mutableListOf(),
    var withdrawals: MutableList<Withdrawal> = mutableListOf(),
    var blindApplies: MutableMap<Long, Long> = linkedMapOf(),
    var activityClaims: MutableSet<String> = linkedSetOf(),
    var secureVideos: MutableSet<Long> = linkedSetOf(),
    var vipCodes: MutableMap<String, Int> = linkedMapOf("VIP7DAY2026" to 7),
    var goldPackages: List<Map<String, Long>> = listOf(Triple(1L, 30L, 420L), Triple(0L, 6L, 60L), Triple(0L, 30L, 300L),
        Triple(0L, 98L, 1000L), Triple(0L, 298L, 3100L), Triple(0L, 598L, 6400L)).mapIndexed { i, (type, price, golds) ->
        mapOf("id" to i + 1L, "packageType" to type, "price" to price, "totalGolds" to golds) },
    var matchmakers: List<Map<String, Any>> = listOf(
        mapOf("id" to 1, "avatar" to "", "name" to "王红娘", "serviceMemberCount" to 128, "expertise" to "婚恋咨询",
            "personality" to "热情", "introduction" to "帮你找到合适的另一半", "rating" to 4.8, "serviceYears" to 6, "levelName" to "金牌红娘")),
) {
    fun userByToken(token: String): User? = tokens[token]?.let { users[it] }
    fun account(userId: Long): Account = accounts.getOrPut(userId) { Account(userId) }
    fun accountByMobile(mobile: String): Account? = accounts.values.firstOrNull { it.mobile == mobile }
    fun blocked(a: Long, b: Long) = blacklist[a]?.contains(b) == true || blacklist[b]?.contains(a) == true
    fun newId() = nextId++

    /** Registers a user for [mobile]: no profile yet (gender 0), the new-user gold gift. */
    fun register(mobile: String): Account {
        val id = newId()
        users[id] = User(id)
        return account(id).also {
            it.mobile = mobile; it.inviteCode = id.toString(36).uppercase()
            credit(id, config.newUserGold, "新人赠送", free = true)
        }
    }

    /** Starts a session: a new token (and IM sign) that the app sends back in its `token` header. */
    fun login(user: User): User {
        tokens.values.removeAll { it == user.userId }
        user.token = random(); user.imSign = random()
        tokens[user.token] = user.userId
        return user
    }

    fun credit(userId: Long, amount: Long, reason: String, free: Boolean = false) {
        val a = account(userId)
        if (free) a.goldsFreeAmount += amount else a.goldsAmount += amount
        goldTx += GoldTx(userId, amount, reason, System.currentTimeMillis())
    }

    fun requireGold(userId: Long, amount: Long): Account = account(userId).also {
        if (it.goldsAmount + it.goldsFreeAmount < amount) throw ApiError(
            if (it.recharged) Codes.RECHARGE_REMIND else Codes.FIRST_RECHARGE_REMIND, "金币不足，请充值")
    }

    /** Spends gold (the gifted part first); not enough → the recharge reminder the app shows. */
    fun spend(userId: Long, amount: Long, reason: String) {
        val a = requireGold(userId, amount)
        val free = minOf(a.goldsFreeAmount, amount)
        a.goldsFreeAmount -= free; a.goldsAmount -= amount - free
        goldTx += GoldTx(userId, -amount, reason, System.currentTimeMillis())
    }

    /** Gives seed users and banners without a picture a generated one, served from the COS store. */
    fun prepare(server: BackendServer) {
        users.values.filter { it.avatar.isEmpty() }.forEach {
            it.avatar = picture(server, "seed/avatar/${it.userId}.png", it.userId.toInt(), 200, 200)
        }
        banners.filter { it.bannerImg.isEmpty() }.forEachIndexed { i, b ->
            b.bannerImg = picture(server, "seed/banner/$i.png", i * 5, 750, 300)
        }
        profiles.forEach { (id, p) -> // seed albums, dynamics and gifts named "seed:N" get a picture
            fun pic(s: String, kind: String) = if (s.startsWith("seed:")) picture(server, "seed/$kind/$id-${s.drop(5)}.png", id.toInt() + s.drop(5).toInt(), 300, 300) else s
            p.albums.replaceAll { pic(it, "album") }
            p.dynamics.replaceAll { m -> m.mapValues { if (it.key == "imageUrl") pic(it.value, "dynamic") else it.value } }
            p.gifts.replaceAll { m -> m.mapValues { if (it.key == "picUrl") pic(it.value, "gift") else it.value } }
        }
    }

    private fun picture(server: BackendServer, key: String, seed: Int, w: Int, h: Int): String {
        val file = server.cosFile(key)!!
        if (!file.isFile) {
            val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
            img.createGraphics().apply {
                color = Color(Color.HSBtoRGB((seed % 12) / 12f, 0.45f, 0.9f)); fillRect(0, 0, w, h)
                color = Color.WHITE; fillOval(w / 2 - h / 5, h / 5, 2 * h / 5, 2 * h / 5); fillOval(w / 2 - h / 3, h * 2 / 3, 2 * h / 3, h / 2)
                dispose()
            }
            file.parentFile.mkdirs()
            file.writeBytes(ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())
        }
        return server.cosUrl(key)
    }

    companion object {
        fun random() = UUID.randomUUID().toString().replace("-", "")
        fun day(time: Long): String = SimpleDateFormat("yyyy-MM-dd").format(Date(time))
        fun today() = day(System.currentTimeMillis())
        fun dayMillis(day: String): Long = runCatching { SimpleDateFormat("yyyy-MM-dd").parse(day)!!.time }.getOrDefault(0L)

        /** The saved state when [file] exists, else the seed. */
        fun load(file: File?): State {
            val text = file?.takeIf { it.isFile }?.readText()
                ?: State::class.java.getResourceAsStream("seed.json")!!.reader(Charsets.UTF_8).readText()
            return Gson().fromJson(text, State::class.java)
        }
    }
}
