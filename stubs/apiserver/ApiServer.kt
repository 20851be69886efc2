// Stand-in for the app's HTTP server: serves the paths of ApiService from ApiState as {code, msg, data}.
package apiserver

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class ApiServer {
    val state = ApiState(ApiState.loadCatalogue())
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    val port: Int get() = server?.address?.port ?: 0

    /** Listens on 127.0.0.1; port 0 takes a free one. */
    fun start(port: Int = 0): ApiServer {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        executor = Executors.newFixedThreadPool(4)
        httpServer.executor = executor
        httpServer.createContext("/") { handle(it) }
        httpServer.start()
        server = httpServer
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun parse(text: String?, into: MutableMap<String, String>) {
        text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val name = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            val value = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            // "/m2/video/search?keyword=" plus @Query("keyword") sends the name twice: the last one counts
            into[name] = value
        }
    }

    private class UnknownPath : Exception()

    private fun handle(exchange: HttpExchange) {
        try {
            // Media paths never reach the routes. They get a drawn picture instead of the stored
            // cover or episode file that the path names.
            if (exchange.requestURI.path.startsWith("/media/")) return picture(exchange)
            val params = HashMap<String, String>()
            parse(exchange.requestURI.rawQuery, params)
            if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) {
                parse(exchange.requestBody.readBytes().toString(Charsets.UTF_8), params)
            }
            // the app sends no device id, so its address stands for the device (a header may name one)
            val address = exchange.remoteAddress.address.hostAddress
            val device = exchange.requestHeaders.getFirst("X-Device-Id") ?: address
            val path = exchange.requestURI.path
            var status = 200
            val answer: Any? = try {
                synchronized(state) {
                    state.setHost("http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"))
                    val data = route(path, params, device, address)
                    // the SMS endpoints answer their own shape, which the app's CombineInterceptor wraps
                    if (path.startsWith("/m2/alimobile/")) data else mapOf("code" to 200, "msg" to "success", "data" to data)
                }
            } catch (e: UnknownPath) {
                status = 404
                mapOf("code" to 404, "msg" to "not found: $path")
            } catch (e: ApiError) {
                mapOf("code" to e.code, "msg" to e.message)
            } catch (e: Exception) {
                e.printStackTrace()
                mapOf("code" to 500, "msg" to e.toString())
            }
            val bytes = gson.toJson(answer).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    /** The media the answers point at (covers, the share image): a small picture drawn for its path. */
    private fun picture(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(path.hashCode()); fillRect(0, 0, 64, 64); dispose() }
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, path.substringAfterLast('.'), it) }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/${path.substringAfterLast('.')}")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(path: String, params: Map<String, String>, device: String, address: String): Any? {
        fun text(name: String) = params[name].orEmpty()
        fun number(name: String) = params[name]?.toIntOrNull()
        fun user(name: String? = null) = state.user(name?.let { params[it] }, device)
        return when (path) {
            "/m2/user/register" -> state.register(device)
            "/m2/user/profile" -> state.profile(user("userId"))
            "/m2/adupload/juliangApp" -> state.report(user("userid"))
            "/m2/video/indexData" -> state.indexData()
            "/m2/Video/getTypeVideo" -> state.typeVideo(text("type_id"), number("page") ?: 1, number("page_size") ?: 0)
            "/m2/video/search" -> state.search(text("keyword"))
            "/m2/video/getVideoResource" -> state.videoResource(text("video_id"), text("episode_order"), device)
            "/m2/video/swiperData" -> state.shortVideos(device)
            "/m2/video/episodes" -> state.episodeList(user("userId"), number("videoId"))
            "/m2/video/episodesV2" -> state.episodesV2(user("userId"), number("videoId"))
            "/m2/video/play" -> state.play(user("userId"), number("videoId"), text("episode_id"))
            "/m2/ad/onfinish" -> state.unlockByAd(user("userId"), number("videoId"), text("episode_id_list"), text("behavior"))
            "/m2/video/unlockRecords" -> state.unlockRecords(user("userId"))
            "/m2/video/subscribe" -> state.subscribe(user("userId"), text("video_id"), text("act"))
            "/m2/video/subscribeList" -> state.subscribeList(user("userId"))
            "/m2/user/getEgoldRewardListV3" -> state.rewardList()
            "/m2/user/addEgoldRewardV2" -> state.claimGold(user(), text("reward_id"))
            "/m2/user/getFreeVipList" -> state.freeVipList()
            "/m2/user/addFreeVipReward" -> state.exchangeVip(user(), number("reward_id") ?: 0)
            "/m2/user/giftCode" -> state.giftCode(user(), text("code"))
            "/m2/alimobile/SendSmsVerifyCode" -> state.sendSms(text("phoneNumber"))
            "/m2/alimobile/CheckSmsVerifyCode" -> state.checkSms(text("phoneNumber"), text("verifyCode"), device)
            "/m2/Video/share" -> state.share(user(), number("video_id"))
            "/share" -> state.openShareLink(device, text("video_id"))
            "/m2/user/saveUserShare" -> state.saveUserShare(user(), text("code"))
            "/m2/user/getUserShare" -> state.userShare(user("userid"))
            "/m2/pay/products" -> state.products()
            "/m2/pay/pay" -> state.pay(user(), number("pay_id"), address)
            "/m2/user/payOrders" -> state.payOrders(user())
            "/m2/video/wallpaper" -> state.catalogue.wallpaper
            "/m2/video/information" -> state.catalogue.information
            else -> throw UnknownPath()
        }
    }
}

fun main(args: Array<String>) {
    val server = ApiServer().start(args.getOrNull(0)?.toIntOrNull() ?: 8080)
    println("API stand-in listening on http://127.0.0.1:${server.port}/")
}
