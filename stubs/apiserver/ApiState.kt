// Stand-in for the app's HTTP server: the catalogue, the users and their state, kept in memory.
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID

/** A refusal: answered as {code, msg} with no data. */
class ApiError(val code: Int, message: String) : Exception(message)

class Category(val id: Int, val name: String, val sort: Int)

class Drama(
    val id: Int, val name: String, val types: List<Int>, val episodes: Int, val free: Int, val price: Int,
    val isEnd: Int, val vipLock: Int, val order: Int, val tag: String, val desc: String, val zuiDesc: String,
    val likes: Int, val showAdAt: Int, val appShow: Int, val registration: String
)

class Product(val id: Int, val info: String, val desc: String, val payTotalFee: Int, val giveTotalFee: Int, val days: Int)

class GiftCode(val code: String, val gold: Int, val vipDays: Int)

class PayConfig(val appid: String, val partnerid: String, val key: String)

class Catalogue(
    val categories: List<Category>, val rows: List<Category>, val swiper: List<Int>, val dramas: List<Drama>,
    val products: List<Product>, val giftCodes: List<GiftCode>, val freeVip: List<JsonObject>,
    val rewards: JsonObject, val unlockConfig: JsonObject, val register: JsonObject, val share: JsonObject,
    val pay: PayConfig, val newUserGold: Int, val inviteVipSeconds: Int, val wallpaper: List<String>,
    val information: List<JsonObject>
)

class WatchRecord(val id: Int, val videoId: Int, var order: Int, val createdAt: String, var updatedAt: LocalDateTime)

class User(val id: Int, val openid: String, val inviteCode: String, val regDate: LocalDateTime, val behavior: String) {
    var phone = ""
    var gold = 0
    var vipUntil: LocalDateTime? = null
    var invitedBy: User? = null
    var invitedAt = ""
    val subscribes = LinkedHashSet<Int>()
    val unlocked = HashSet<Int>()
    val records = LinkedHashMap<Int, WatchRecord>()
    val claims = HashMap<String, Int>()
    val signDays = HashSet<LocalDate>()
    val giftCodes = HashSet<String>()
    val unlockRecords = ArrayList<Map<String, Any?>>()
    val orders = ArrayList<Map<String, Any?>>()
    var adUnlocks = 0
    var reports = 0
}

/** A claimable gold reward of the configuration: [limit] claims a day per [limitKey]. */
class Reward(val id: Int, val gold: Int, val limitKey: String, val limit: Int, val signIn: Boolean)

class ApiState(val catalogue: Catalogue) {
    private val users = LinkedHashMap<Int, User>()
    private val devices = HashMap<String, Int>()
    private val landings = HashMap<String, Int>()
    private val smsCodes = HashMap<String, String>()
    private val random = SecureRandom()
    private var nextUserId = 10001
    private var nextId = 1
    private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val rewards: Map<Int, Reward> = catalogue.rewards.entrySet().flatMap { (group, element) ->
        val item = element.asJsonObject
        val find = item.getAsJsonArray("find")
        if (find != null && find.size() > 0) find.map {
            val f = it.asJsonObject
            val id = f["id"].asInt
            Reward(id, f["egold_reward"].asInt, if (group == "VIDEO_SIGN") group else "$id", 1, group == "VIDEO_SIGN")
        } else listOf(Reward(item["id"].asInt, item["egold_reward"].asInt, "${item["id"].asInt}",
            maxOf(1, item["reward_count"]?.asInt ?: 1), false))
    }.associateBy { it.id }

    /** The server's clock: every "now" and "today" comes from here. */
    fun now(): LocalDateTime = LocalDateTime.now()

    private fun format(time: LocalDateTime) = time.format(timeFormat)

    private fun code(length: Int, alphabet: String) =
        (1..length).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")

    // ---------------------------------- users ----------------------------------

    private fun deviceUser(device: String): User? = devices[device]?.let { users[it] }

    /** The user a call names (userId / uid), or else the one registered on the calling device. */
    fun user(id: String?, device: String): User {
        if (!id.isNullOrBlank()) return users[id.toIntOrNull()] ?: throw ApiError(401, "用户不存在")
        return deviceUser(device) ?: throw ApiError(401, "用户未注册")
    }

    private fun isVip(user: User) = user.vipUntil?.isAfter(now()) == true

    private fun vipSeconds(user: User) = if (isVip(user)) Duration.between(now(), user.vipUntil).seconds else 0L

    private fun addVip(user: User, seconds: Long) {
        user.vipUntil = (if (isVip(user)) user.vipUntil!! else now()).plusSeconds(seconds)
    }

    fun register(device: String): Map<String, Any?> {
        val landing = landings.remove(device)?.let { id -> catalogue.dramas.find { it.id == id } }
        var user = deviceUser(device)
        val isNew = if (user == null) 1 else 0
        if (user == null) {
            var inviteCode: String
            do inviteCode = code(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789") while (users.values.any { it.inviteCode == inviteCode })
            user = User(nextUserId++, "o" + UUID.randomUUID().toString().replace("-", ""), inviteCode, now(),
                if (landing != null) "share" else "")
            user.gold = catalogue.newUserGold
            users[user.id] = user
            devices[device] = user.id
        }
        val answer = LinkedHashMap<String, Any?>()
        catalogue.register.entrySet().forEach { (key, value) -> answer[key] = value }
        answer["user_id"] = user.id.toString()
        answer["openid"] = user.openid
        answer["isNew"] = isNew
        answer["unlockCount"] = catalogue.unlockConfig["unlock_count"].asInt
        answer["behavior"] = user.behavior
        answer["reg_date"] = format(user.regDate)
        answer["videoInfo"] = landing?.let { mapOf("id" to it.id, "name" to it.name, "cover" to cover(it)) }
        return answer
    }

    /** A share link opened on a device: the next registration there hands on that drama. */
    fun openShareLink(device: String, videoId: String): String {
        videoId.toIntOrNull()?.let { drama(it) }?.let { landings[device] = it.id }
        return "ok"
    }

    fun profile(user: User): Map<String, Any?> {
        val seconds = vipSeconds(user)
        val desc = when {
            seconds >= 365 * 86400L -> "vip_year"
            seconds >= 30 * 86400L -> "vip_month"
            seconds >= 86400L -> "vip_day"
            seconds > 0 -> "vip_second"
            else -> "unvip"
        }
        return mapOf("id" to user.id, "nickname" to "用户${user.id}", "openid" to user.openid, "phone" to user.phone,
            "vip_desc" to desc, "vip_expiry_time" to if (seconds > 0) format(user.vipUntil!!) else "")
    }

    fun report(user: User): Int = ++user.reports

    // ---------------------------------- catalogue ----------------------------------

    private var mediaBase = ""

    /** Where the media URLs point: the host the app called. */
    fun setHost(base: String) { mediaBase = base }

    private fun cover(drama: Drama) = "$mediaBase/media/${drama.id}/cover.jpg"

    fun drama(id: Int?): Drama = catalogue.dramas.find { it.id == id } ?: throw ApiError(404, "短剧不存在")

    private fun episodeId(drama: Drama, order: Int) = drama.id * 100 + order

    private fun locked(user: User?, drama: Drama, order: Int) =
        order > drama.free && (user == null || !isVip(user) && episodeId(drama, order) !in user.unlocked)

    private fun dramasOfType(typeId: String) =
        catalogue.dramas.filter { typeId.toIntOrNull() in it.types }.sortedBy { it.order }

    fun indexData() = mapOf(
        "type" to catalogue.categories,
        "swiper" to catalogue.swiper.map { drama(it) }.map {
            mapOf("video_cover" to cover(it), "cover" to cover(it), "name" to it.name, "title" to it.desc, "id" to it.id)
        },
        "nav" to catalogue.rows.map { row ->
            mapOf("id" to row.id, "name" to row.name, "sort" to row.sort, "video_list" to dramasOfType("${row.id}").map {
                mapOf("video_id" to it.id, "video_name" to it.name, "cover" to cover(it), "resource_type" to 1)
            })
        }
    )

    private fun videoBean(drama: Drama) = mapOf(
        "video_id" to drama.id, "video_name" to drama.name, "cover" to cover(drama), "resource_type" to 1,
        "m_order" to drama.order, "m_type_id" to drama.types.joinToString(","), "m_video_tag" to drama.tag,
        "m_video_desc" to drama.desc, "m_zui_desc" to drama.zuiDesc
    )

    fun typeVideo(typeId: String, page: Int, pageSize: Int): Map<String, Any?> {
        val all = dramasOfType(typeId)
        val perPage = if (pageSize > 0) pageSize else 10
        val current = maxOf(page, 1)
        return mapOf("total" to all.size, "per_page" to "$perPage", "current_page" to "$current",
            "last_page" to maxOf(1, (all.size + perPage - 1) / perPage),
            "data" to all.drop((current - 1) * perPage).take(perPage).map { videoBean(it) })
    }

    fun search(keyword: String) = catalogue.dramas.filter { it.name.contains(keyword.trim(), ignoreCase = true) }.map {
        mapOf("id" to it.id, "name" to it.name, "cover" to cover(it), "episode_num" to it.episodes,
            "is_end" to it.isEnd, "m_zui_desc" to it.zuiDesc)
    }

    private fun resource(drama: Drama, order: Int) = mapOf(
        "episode_id" to episodeId(drama, order), "episode_name" to "第${order}集", "episode_order" to order,
        "video_id" to drama.id, "video_name" to drama.name, "video_cover" to cover(drama),
        "episode_num" to drama.episodes, "is_end" to drama.isEnd, "resource_type" to 1,
        "resource_link" to "$mediaBase/media/${drama.id}/$order.mp4",
        "resource_link_mp4" to "$mediaBase/media/${drama.id}/$order.mp4",
        "resource_expires_in" to now().plusHours(2).atZone(ZoneId.systemDefault()).toEpochSecond(),
        "m_app_is_show" to drama.appShow
    )

    /**
     * Play links of three episodes from [episodeOrder] (an index from 0); "-1" starts at the episode the
     * device's user watched last, anything else not a number at the first.
     */
    fun videoResource(videoId: String, episodeOrder: String, device: String): List<Map<String, Any?>> {
        val drama = drama(videoId.toIntOrNull())
        val start = if (episodeOrder == "-1") (deviceUser(device)?.records?.get(drama.id)?.order ?: 1) - 1
        else (episodeOrder.toIntOrNull() ?: 0).coerceIn(0, drama.episodes - 1)
        return (start until minOf(start + 3, drama.episodes)).map { resource(drama, it + 1) }
    }

    fun shortVideos(device: String): List<Map<String, Any?>> {
        val user = deviceUser(device)
        return catalogue.dramas.filter { it.appShow == 1 }.sortedBy { it.order }.map {
            resource(it, 1) + mapOf("registration_number" to it.registration,
                "isCollect" to (user?.subscribes?.contains(it.id) == true), "likeNum" to "${it.likes}")
        }
    }

    private fun episodes(user: User, drama: Drama) = (1..drama.episodes).map {
        mapOf("id" to "${episodeId(drama, it)}", "lock" to if (locked(user, drama, it)) 1 else 0,
            "name" to "第${it}集", "order" to it, "price" to if (it > drama.free) drama.price else 0,
            "video_id" to drama.id, "registration_number" to drama.registration)
    }

    private fun videoInfo(drama: Drama) =
        mapOf("id" to drama.id, "name" to drama.name, "cover" to cover(drama), "is_vip_lock" to drama.vipLock)

    fun episodeList(user: User, videoId: Int?) = episodes(user, drama(videoId))

    fun episodesV2(user: User, videoId: Int?): Map<String, Any?> {
        val drama = drama(videoId)
        return mapOf("episodes" to episodes(user, drama), "unlockConfig" to catalogue.unlockConfig,
            "videoInfo" to videoInfo(drama))
    }

    private fun order(drama: Drama, episodeId: String): Int {
        val order = (episodeId.toIntOrNull() ?: 0) - drama.id * 100
        if (order !in 1..drama.episodes) throw ApiError(404, "剧集不存在")
        return order
    }

    /**
     * Plays an episode: a locked one is bought with its gold price when the drama is not VIP-only and the
     * gold suffices (payFlag false), else refused (payFlag true). A played episode is the watch progress.
     */
    fun play(user: User, videoId: Int?, episodeId: String): Map<String, Any?> {
        val drama = drama(videoId)
        val order = order(drama, episodeId)
        var payFlag = false
        if (locked(user, drama, order)) {
            if (drama.vipLock == 1 || user.gold < drama.price) payFlag = true
            else {
                user.gold -= drama.price
                user.unlocked += episodeId(drama, order)
                user.unlockRecords.add(0, mapOf("created_at" to format(now()), "egold" to drama.price,
                    "episode_id" to episodeId(drama, order), "episode_name" to "第${order}集", "id" to nextId++,
                    "user_id" to user.id, "video_id" to drama.id, "video_name" to drama.name))
            }
        }
        if (!payFlag) {
            val record = user.records.remove(drama.id) ?: WatchRecord(nextId++, drama.id, order, format(now()), now())
            record.order = order
            record.updatedAt = now()
            user.records[drama.id] = record
        }
        return mapOf("episodeInfo" to mapOf("id" to episodeId(drama, order)), "payFlag" to payFlag,
            "showAdFlag" to if (!isVip(user) && drama.showAdAt > 0) 1 else 0, "showAdAt" to drama.showAdAt,
            "price" to drama.price, "unlockConfig" to catalogue.unlockConfig,
            "videoInfo" to videoInfo(drama) + mapOf("zan" to "${drama.likes}", "watchingFlag" to (drama.id in user.subscribes)))
    }

    /** Unlocks the given episodes after a rewarded ad; VIP-only dramas are refused. */
    fun unlockByAd(user: User, videoId: Int?, episodeIds: String, behavior: String): Map<String, Any?> {
        val drama = drama(videoId)
        if (drama.vipLock == 1) throw ApiError(403, "会员专享短剧，请开通会员")
        val ids = episodeIds.split(',').filter { it.isNotBlank() }.map { episodeId(drama, order(drama, it.trim())) }
        if (ids.isEmpty()) throw ApiError(400, "没有要解锁的剧集")
        val unlocked = ids.count { user.unlocked.add(it) }
        user.adUnlocks += unlocked
        return mapOf("openid" to user.openid, "userId" to "${user.id}", "unlcokId" to "${nextId++}",
            "needUpload" to if (behavior.isNotEmpty()) 1 else 0, "unlockCount" to unlocked,
            "totalUnlockCount" to user.adUnlocks)
    }

    fun unlockRecords(user: User) = user.unlockRecords

    // ---------------------------------- subscriptions ----------------------------------

    fun subscribe(user: User, videoIds: String, act: String): Int {
        val ids = videoIds.split(',').filter { it.isNotBlank() }.map { drama(it.trim().toIntOrNull()).id }
        if (ids.isEmpty()) throw ApiError(400, "缺少短剧")
        when (act) {
            "add" -> ids.forEach { user.subscribes.remove(it); user.subscribes.add(it) }
            "del" -> user.subscribes.removeAll(ids.toSet())
            else -> throw ApiError(400, "未知操作")
        }
        return user.subscribes.size
    }

    fun subscribeList(user: User) = mapOf(
        "records" to user.records.values.sortedByDescending { it.updatedAt }.map {
            val drama = drama(it.videoId)
            mapOf("cover" to cover(drama), "created_at" to it.createdAt, "episode_id" to episodeId(drama, it.order),
                "episode_name" to "第${it.order}集", "episode_num" to drama.episodes, "id" to it.id,
                "name" to drama.name, "updated_at" to format(it.updatedAt), "user_id" to user.id,
                "video_id" to drama.id, "video_name" to drama.name)
        },
        "subscribes" to user.subscribes.reversed().map { id ->
            val drama = drama(id)
            mapOf("cover" to cover(drama), "episode_name" to (user.records[id]?.let { "第${it.order}集" } ?: ""),
                "episode_num" to drama.episodes, "name" to drama.name, "video_id" to id)
        }
    )

    // ---------------------------------- gold and VIP ----------------------------------

    private fun signInStreak(user: User): Int {
        var day = now().toLocalDate()
        var days = 0
        while (day in user.signDays) { days++; day = day.minusDays(1) }
        return days
    }

    private fun goldAnswer(user: User, code: Int, msg: String) = mapOf("code" to code, "msg" to msg,
        "data" to mapOf("egold_reward" to user.gold, "viptime" to vipSeconds(user), "continueLoginDays" to signInStreak(user)))

    fun rewardList() = mapOf("code" to 1, "data" to catalogue.rewards)

    /** Claims a reward of the configuration within its daily limit; 0 or empty only reads the balance. */
    fun claimGold(user: User, rewardId: String): Map<String, Any?> {
        if (rewardId.isBlank() || rewardId.trim() == "0") return goldAnswer(user, 1, "")
        val reward = rewards[rewardId.trim().toIntOrNull()] ?: return goldAnswer(user, 0, "奖励不存在")
        val today = now().toLocalDate()
        val key = "$today|${reward.limitKey}"
        val used = user.claims[key] ?: 0
        if (used >= reward.limit) return goldAnswer(user, 0, "今日次数已用完")
        user.claims[key] = used + 1
        user.gold += reward.gold
        if (reward.signIn) user.signDays += today
        return goldAnswer(user, 1, "领取成功，+${reward.gold}金币")
    }

    fun freeVipList() = mapOf("code" to 1, "data" to catalogue.freeVip)

    /** Exchanges gold for the VIP days of a free-VIP item ("data"); 0 only reads the balance. */
    fun exchangeVip(user: User, rewardId: Int): Map<String, Any?> {
        if (rewardId == 0) return goldAnswer(user, 1, "")
        val item = catalogue.freeVip.find { it["id"].asInt == rewardId } ?: return goldAnswer(user, 0, "兑换项不存在")
        val price = item["egold_reward"].asInt
        if (user.gold < price) return goldAnswer(user, 0, "金币不足")
        user.gold -= price
        addVip(user, item["data"].asLong * 86400)
        return goldAnswer(user, 1, "兑换成功")
    }

    fun giftCode(user: User, code: String): Map<String, Any?> {
        val gift = catalogue.giftCodes.find { it.code.equals(code.trim(), ignoreCase = true) }
            ?: return mapOf("code" to 0, "msg" to "礼品码无效")
        if (!user.giftCodes.add(gift.code)) return mapOf("code" to 0, "msg" to "礼品码已使用")
        user.gold += gift.gold
        addVip(user, gift.vipDays * 86400L)
        return mapOf("code" to 1, "msg" to "兑换成功")
    }

    // ---------------------------------- SMS login ----------------------------------

    private fun smsAnswer(code: Int, msg: String, smsCode: String) = mapOf("code" to code, "msg" to msg,
        "data" to mapOf("RequestId" to UUID.randomUUID().toString(), "Code" to smsCode, "Message" to msg))

    fun sendSms(phone: String): Map<String, Any?> {
        if (!phone.matches(Regex("1\\d{10}"))) return smsAnswer(400, "手机号格式不正确", "isv.MOBILE_NUMBER_ILLEGAL")
        val code = code(6, "0123456789")
        smsCodes[phone] = code
        // The code is only printed to standard output, where the tests' smsCodeSent reads it back.
        // No text message reaches the phone, as it would through a real SMS service.
        println("[apiserver] SMS code for $phone: $code")
        return smsAnswer(200, "验证码已发送", "OK")
    }

    /** Accepts only the code sent to that phone; the device then belongs to the user with that phone. */
    fun checkSms(phone: String, code: String, device: String): Map<String, Any?> {
        if (code.isEmpty() || smsCodes[phone] != code) return smsAnswer(400, "验证码错误", "isv.VERIFY_CODE_ERROR")
        smsCodes.remove(phone)
        val owner = users.values.find { it.phone == phone }
        if (owner != null) devices[device] = owner.id
        else deviceUser(device)?.phone = phone
        return smsAnswer(200, "验证成功", "OK")
    }

    // ---------------------------------- sharing and invitations ----------------------------------

    fun share(user: User, videoId: Int?): Map<String, Any?> {
        val drama = videoId?.let { drama(it) }
        val share = catalogue.share
        return mapOf("title" to (drama?.name ?: share["title"].asString), "desc" to (drama?.desc ?: share["desc"].asString),
            "image" to (drama?.let { cover(it) } ?: "$mediaBase/media/share.png"),
            "url" to "$mediaBase/share?code=${user.inviteCode}" + (drama?.let { "&video_id=${it.id}" } ?: ""),
            "share_text" to share["text"].asString, "share_code" to user.inviteCode)
    }

    /** Binds the user to an inviter's code once; both get the invitation's VIP time. */
    fun saveUserShare(user: User, code: String): Map<String, Any?> {
        val inviter = users.values.find { it.inviteCode.equals(code.trim(), ignoreCase = true) }
            ?: return mapOf("code" to 0, "msg" to "邀请码无效")
        if (inviter === user) return mapOf("code" to 0, "msg" to "不能填写自己的邀请码")
        if (user.invitedBy != null) return mapOf("code" to 0, "msg" to "已填写过邀请码")
        user.invitedBy = inviter
        user.invitedAt = format(now())
        addVip(user, catalogue.inviteVipSeconds.toLong())
        addVip(inviter, catalogue.inviteVipSeconds.toLong())
        return mapOf("code" to 1, "msg" to "领取成功")
    }

    fun userShare(user: User) = mapOf("code" to 1, "data" to users.values.filter { it.invitedBy === user }
        .sortedByDescending { it.invitedAt }.map {
            mapOf("uid" to "${it.id}", "openid" to it.openid, "create_time" to it.invitedAt,
                "reward_vip_second" to "${catalogue.inviteVipSeconds}")
        })

    // ---------------------------------- pay ----------------------------------

    fun products() = mapOf("vipData" to catalogue.products.mapIndexed { index, it ->
        mapOf("id" to it.id, "pay_total_fee" to it.payTotalFee, "give_total_fee" to it.giveTotalFee, "type" to 1,
            "num" to it.days, "desc" to it.desc, "info" to it.info, "is_def" to if (index == 1) 1 else 0,
            "is_show" to 1, "order" to index + 1)
    })

    /** Creates an unpaid order and answers the WeChat pay parameters, URL-encoded twice, then Base64. */
    fun pay(user: User, productId: Int?, ip: String): Map<String, Any?> {
        val product = catalogue.products.find { it.id == productId } ?: throw ApiError(400, "商品不存在")
        val time = now()
        val tradeNo = "T" + time.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nextId++
        val config = catalogue.pay
        user.orders.add(0, mapOf("id" to nextId++, "user_id" to user.id, "out_trade_no" to tradeNo,
            "total_fee" to product.payTotalFee, "state" to 0, "created_at" to format(time), "updated_at" to format(time),
            "pay_type" to "wechat", "desc" to product.desc, "type" to 1, "num" to product.days,
            "pay_total_fee" to product.payTotalFee, "give_total_fee" to product.giveTotalFee, "episode_id" to 0,
            "product_id" to product.id, "pay_times" to 0, "is_del" to 0, "video_id" to 0, "channelid" to 0,
            "ptid" to 0, "ip_addr" to ip, "appid" to config.appid, "app_type" to 1, "settle_state" to 0,
            "mch_id" to config.partnerid, "upload_state" to 0))
        val fields = sortedMapOf("appid" to config.appid, "noncestr" to code(16, "abcdefghijklmnopqrstuvwxyz0123456789"),
            "package" to "Sign=WXPay", "partnerid" to config.partnerid, "prepayid" to "wx$tradeNo",
            "timestamp" to "${time.atZone(ZoneId.systemDefault()).toEpochSecond()}")
        val query = fields.entries.joinToString("&") { "${it.key}=${it.value}" }
        val sign = MessageDigest.getInstance("MD5").digest("$query&key=${config.key}".toByteArray())
            .joinToString("") { "%02X".format(it) }
        val encoded = URLEncoder.encode(URLEncoder.encode("$query&sign=$sign", "UTF-8"), "UTF-8")
        return mapOf("pay" to Base64.getEncoder().encodeToString(encoded.toByteArray()))
    }

    fun payOrders(user: User) = user.orders

    companion object {
        fun loadCatalogue(): Catalogue {
            val stream = ApiState::class.java.classLoader.getResourceAsStream("apiserver/catalogue.json")
                ?: error("apiserver/catalogue.json is not on the class path")
            return stream.reader(Charsets.UTF_8).use { Gson().fromJson(it, Catalogue::class.java) }
        }
    }
}
