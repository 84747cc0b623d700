/*
 * Stand-in for the app's own servers, which can't be had here: the account server (LoginApi,
 * RetrofitConstant.TALDADOR_BASE_URL), the lessons server (SoundApi, SOUND_BASE_URL) and the
 * course-shop hosts of TzBaseConfig with their version checks, and the upload bucket of OssConfig (the
 * recordings; the keys' signatures are not checked). One small HTTP server on 127.0.0.1
 * and a free port that keeps accounts, codes, tokens, lessons, results and orders in memory,
 * seeded from seed.json. Tests and the README's start command start it and point the app's
 * base-URL settings at it. A text message or a payment is another party's job: the server prints
 * the SMS code it would send, and marks an order paid only on its payment callback.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object Backend {

    private class User(
        val uid: Int, var account: String, var nickname: String, var mobile: String, var certPhone: String,
        var password: String, var vip: Boolean, var openId: String?, var newRegister: Boolean = false
    )

    private class Req(val path: String, val p: Map<String, String>, val body: JsonObject?, val token: String?)

    private class Order(val id: String, val uid: Int, val courseId: Int, val amount: String, var paid: Boolean = false)

    private val gson = Gson()
    private val random = SecureRandom()
    private var server: HttpServer? = null
    private lateinit var seed: JsonObject
    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, Int>()
    private val smsCodes = mutableMapOf<String, String>()
    private val smsSent = mutableMapOf<String, Int>()
    private val imageCodes = mutableMapOf<String, String>()
    private val passwordFailures = mutableMapOf<String, Int>()
    private val wechatTickets = mutableMapOf<String, String>()
    private val likes = mutableSetOf<String>()
    private val records = mutableMapOf<String, MutableList<JsonObject>>()
    private val playCounts = mutableMapOf<Int, Int>()
    private val orders = mutableListOf<Order>()
    private val objects = mutableMapOf<String, ByteArray>()
    private var lastImageCode: String? = null

    /** The version the server offers; the app is told to update when this is newer than its own. */
    @Volatile
    var latestVersion = "1.1.2"

    /** The same as a version code, which the course-shop host's version check answers with. */
    @Volatile
    var latestVersionCode = 4

    /** "http://127.0.0.1:port/" */
    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    /** Starts the server once and gives its address; the state starts from the seed. */
    @Synchronized
    fun start(): String {
        if (server == null) {
            reset()
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
                createContext("/") { exchange -> exchange.use { serve(it) } }
                start()
            }
        }
        return url
    }

    /** Forgets every change and reloads the seed. */
    @Synchronized
    fun reset() {
        seed = Backend::class.java.getResourceAsStream("/backend/seed.json")!!.reader(Charsets.UTF_8)
            .use { JsonParser.parseReader(it).asJsonObject }
        listOf(users, tokens, smsCodes, smsSent, imageCodes, passwordFailures, wechatTickets, likes, records,
            playCounts, orders, objects).forEach { if (it is MutableMap<*, *>) it.clear() else (it as MutableCollection<*>).clear() }
        latestVersion = seed["version"].asJsonObject["appVersion"].asString
        latestVersionCode = seed["version"].asJsonObject["versionCode"].asInt
        seed["users"].asJsonArray.map { it.asJsonObject }.forEach {
            users += User(it.int("uid"), it.str("account"), it.str("nickname"), it.str("mobile"), it.str("certPhone"),
                it.str("password"), it["vip"].asBoolean, it["openId"]?.asString)
        }
        seed["learning"].asJsonArray.forEach { record("learning", it.asJsonObject) }
    }

    /** The SMS code last sent to a phone for a kind (smsType), as the server's log shows it. */
    @Synchronized
    fun smsCode(phone: String, smsType: String): String? = smsCodes["$phone#$smsType"]

    /** The code drawn on the last image code handed out. */
    @Synchronized
    fun lastImageCode(): String? = lastImageCode

    /** What the app saved of one kind: feedback, homework, enunciation, paragraph, work, jpush, learning. */
    @Synchronized
    fun recorded(kind: String): List<JsonObject> = records[kind].orEmpty().toList()

    /** The account a token signs in, null when the token is unknown or ended. */
    @Synchronized
    fun accountOf(token: String?): String? = tokens[token]?.let { uid -> users.find { it.uid == uid }?.account }

    private fun serve(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery
        val sent = exchange.requestBody.readBytes()
        val path = exchange.requestURI.path.trim('/')
        // an uploaded file is kept as sent, not read as a form
        if (path.startsWith("$bucket/")) return stored(exchange, path, sent)
        val text = sent.toString(Charsets.UTF_8)
        val p = mutableMapOf<String, String>()
        form(query, p)
        var body: JsonObject? = null
        if (text.trimStart().startsWith("{")) {
            body = JsonParser.parseString(text).asJsonObject
            body.entrySet().forEach { (k, v) -> if (v.isJsonPrimitive) p[k] = v.asString }
        } else form(text, p)
        if (path.startsWith("media/")) return media(exchange, path)
        val answer = synchronized(this) {
            val handler = routes[path] ?: return@synchronized null
            handler(Req(path, p, body, exchange.requestHeaders.getFirst("token")?.takeIf { it.isNotEmpty() }))
        }
        val bytes = (answer?.let { gson.toJson(it) } ?: "{\"status\":\"404\",\"msg\":\"no such path\"}").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun form(text: String?, into: MutableMap<String, String>) {
        text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val i = it.indexOf('=')
            val key = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
            into[key] = if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }
    }

    private val routes = HashMap<String, (Req) -> Any>()

    private fun on(path: String, handler: (Req) -> Any) {
        routes[path] = handler
    }

    init {
        // account server
        on("api/udb/verifycode/get/imagecode") { _ ->
            val id = UUID.randomUUID().toString()
            val code = digits(4)
            imageCodes[id] = code
            lastImageCode = code
            udb(mapOf("base64Image" to Base64.getEncoder().encodeToString(codeImage(code)), "uniqueId" to id))
        }
        on("api/udb/verifycode/get/smscode", this::sendSms)
        on("api/udb/verifycode/verifySmsCode") { r ->
            if (smsMatches(r.p["phone"], r.p["smsCode"], listOf(r.p["smsType"] ?: "1"), consume = false)) udb(null)
            else udbErr("V1004", "验证码错误")
        }
        on("api/udb/login/phone/login") { r ->
            val phone = r.p["phone"].orEmpty()
            if (!smsMatches(phone, r.p["code"], listOf("1"), consume = true)) udbErr("V1004", "验证码错误")
            else udb(session(users.find { it.mobile == phone } ?: register(phone)))
        }
        on("api/udb/login/standard", this::passwordLogin)
        on("api/udb/login/app/wechat") { r ->
            val openId = "wx_" + r.p["code"].orEmpty()
            val user = users.find { it.openId == openId }
            if (r.p["code"].isNullOrEmpty()) udbErr("V1004", "微信授权失败")
            else if (user != null) udb(session(user))
            else UUID.randomUUID().toString().let { ticket -> wechatTickets[ticket] = openId; udbErr("V1010", ticket) }
        }
        on("api/udb/login/wechat/bindphone", this::bindPhone)
        // the operator's gateway: a token of the YJYZ stand-in stands for its line's number, whose
        // account signs in as with an SMS code
        on("api/udb/login/onekey") { r ->
            val line = runCatching { String(Base64.getDecoder().decode(r.p["oneKeyToken"].orEmpty())) }.getOrNull()
            val phone = line?.takeIf { it.matches(Regex("line:1\\d{10}")) }?.removePrefix("line:")
            if (phone == null) udbErr("V1004", "一键登录校验失败，请使用其他方式登录")
            else udb(session(users.find { it.mobile == phone } ?: register(phone)))
        }
        on("api/udb/user/reset/phone/password") { r ->
            val phone = r.p["phone"].orEmpty()
            val user = users.find { it.mobile == phone } ?: users.find { it.certPhone == phone }
            when {
                user == null -> udbErr("V1005", "该手机号未注册")
                !smsMatches(phone, r.p["code"], listOf("2"), consume = true) -> udbErr("V1004", "验证码错误")
                r.p["password"].isNullOrEmpty() -> udbErr("V1003", "密码不能为空")
                else -> { user.password = r.p["password"]!!; passwordFailures.remove(user.account); udb(null) }
            }
        }
        on("api/udb/user/account/list") { r ->
            val phone = r.p["phone"].orEmpty()
            udb(mapOf("userList" to users.filter { phone.isNotEmpty() && it.certPhone == phone }.map {
                mapOf("uid" to it.uid.toString(), "account" to it.account, "nick" to it.nickname,
                    "headIcon" to image("avatar-${it.uid}"), "isCurrentAccount" to (it.account == r.p["account"]))
            }))
        }
        on("api/udb/login/account") { r ->
            val current = user(r)
            val target = users.find { it.account == r.p["account"] }
            when {
                current == null -> udbErr("-401", "登录已失效，请重新登录")
                target == null || target.certPhone.isEmpty() || target.certPhone != current.certPhone ->
                    udbErr("V1012", "无权切换到该账号")
                else -> { tokens.remove(r.token); udb(session(target)) }
            }
        }
        on("api/udb/login/logout") { r -> tokens.remove(r.token); udb(null) }
        on("api/udb/user/mine") { r ->
            user(r)?.let { udb(mapOf("userDetail" to mapOf("headImg" to image("avatar-${it.uid}"), "nickname" to it.nickname))) }
                ?: udbErr("-401", "登录已失效，请重新登录")
        }
        on("api/udb/user/account/merge") { r ->
            user(r)?.let { u -> udb(mapOf("accountMerging" to (users.count { it.certPhone.isNotEmpty() && it.certPhone == u.certPhone } > 1))) }
                ?: udbErr("-401", "登录已失效，请重新登录")
        }
        on("payapi/app/alipay") { r ->
            payable(r)?.let { o ->
                val biz = gson.toJson(mapOf("out_trade_no" to o.id, "total_amount" to o.amount, "subject" to course(o.courseId)!!.str("title")))
                // An Alipay app order string carries a numeric app_id, charset, sign_type,
                // timestamp and version and is signed with RSA. This one holds only the app name,
                // the biz content and the method, and its sign is a plain SHA-256 hex digest of
                // those.
                val order = "app_id=${seed["version"].asJsonObject.str("appName")}&biz_content=${enc(biz)}&method=alipay.trade.app.pay"
                udb(mapOf("sign" to "$order&sign=${digest(order)}"))
            } ?: udbErr("P1001", "订单不存在或已支付")
        }
        on("payapi/app/weixin/pay") { r ->
            payable(r)?.let { o ->
                val nonce = digits(16)
                val time = (System.currentTimeMillis() / 1000).toString()
                val prepay = "wx" + digest(o.id + nonce).take(24)
                // WeChat Pay's APP request takes its prepay id from the provider's unified order
                // and is signed over appid, partnerid, prepayid, package, noncestr and timestamp
                // with the merchant key. Here the prepay id is made locally, and the sign is a
                // SHA-256 hex digest of the prepay id, nonce and time alone.
                udb(mapOf("mchId" to "1900000109", "outOrderNo" to o.id, "nonceStr" to nonce, "timeStamp" to time,
                    "payNo" to "P" + o.id, "payMoney" to o.amount, "packageAttr" to "Sign=WXPay", "appId" to "wx-singer",
                    "prepayId" to prepay, "attr" to "", "tradeType" to "APP", "sign" to digest(prepay + nonce + time)))
            } ?: udbErr("P1001", "订单不存在或已支付")
        }
        // the payment provider's callback, the only way an order becomes paid
        on("payapi/app/notify") { r ->
            val order = orders.find { it.id == r.p["orderId"] }
            if (order != null && r.p["tradeStatus"] == "TRADE_SUCCESS") { order.paid = true; udb(true) } else udbErr("P1001", "订单不存在")
        }

        // lessons server
        on("api/toolbox/system/app/syncUser") { r ->
            soundUser(r) { u ->
                if (u.mobile.isEmpty() && u.certPhone.isEmpty()) soundErr(2001, "账号未绑定手机号")
                else sound(mapOf("token" to r.token, "isVip" to vip(u), "user" to userJson(u)))
            }
        }
        on("api/toolbox/system/app/getUser") { r ->
            soundUser(r) { u ->
                sound(mapOf("account" to u.account, "avatarUrl" to image("avatar-${u.uid}"), "gender" to 0,
                    "nickName" to u.nickname, "openId" to u.openId.orEmpty(), "phoneNumber" to u.mobile,
                    "certMobile" to u.certPhone, "udbAccount" to u.account, "udbId" to u.uid, "unionId" to u.openId.orEmpty(),
                    "userId" to u.uid))
            }
        }
        on("api/toolbox/system/app/logOut") { r ->
            soundUser(r) { _ -> tokens.remove(r.token); r.p["token"]?.let { tokens.remove(it) }; sound(null) }
        }
        on("api/toolbox/system/app/offUserAccount") { r ->
            soundUser(r) { u -> users.remove(u); tokens.values.removeAll { it == u.uid }; sound(null) }
        }
        on("api/toolbox/system/app/updatePhoneNumber") { r ->
            soundUser(r) { u ->
                val phone = r.p["phoneNumber"].orEmpty()
                when {
                    users.any { it !== u && it.mobile == phone } -> soundErr(2002, "该手机号已绑定其他账号")
                    !smsMatches(phone, r.p["code"], listOf("3"), consume = true) -> soundErr(2002, "验证码错误")
                    else -> { u.mobile = phone; u.certPhone = phone; sound(true) }
                }
            }
        }
        on("api/toolbox/main/mini/studentSite/course/getCourseClassInfo") { r ->
            soundUser(r) { u -> sound(mapOf("isPopUps" to 0, "courseClassChapter" to classesOf(u).map { classJson(u, it) })) }
        }
        on("api/toolbox/main/app/getLiveCourseUrl") { r ->
            soundUser(r) { u ->
                val live = classesOf(u).filter { it.str("courseId") == r.p["courseId"] && it.str("classId") == r.p["classId"] }
                    .flatMap { chapters(it) }.find { it.has("live") }
                if (live == null) soundErr(2003, "当前没有直播课")
                else sound(url + "live/${r.p["classId"]}/${live.str("chapterId")}")
            }
        }
        on("api/toolbox/main/app/checkAppVersion") { r ->
            soundUser(r) { _ ->
                val v = seed["version"].asJsonObject
                sound(mapOf("isUpdate" to if (newer(latestVersion, r.p["appVersion"].orEmpty())) "1" else "0",
                    "appVersionDTO" to mapOf("appId" to (r.p["appId"] ?: "Boolbox_App"), "appName" to v.str("appName"),
                        "appVersion" to latestVersion, "downloadUrl" to url + "media/singer-$latestVersion.apk",
                        "platformType" to 1, "versionDescription" to v.str("description"))))
            }
        }
        on("api/toolbox/main/app/relationJPush") { r ->
            soundUser(r) { u ->
                record("jpush", JsonObject().apply { addProperty("jPushId", r.p["jPushId"]) }, u)
                sound(mapOf("user" to userJson(u)))
            }
        }
        on("api/toolbox/main/app/feedback/saveProblemFeedback") { r ->
            soundUser(r) { u -> saved("feedback", r, u, !r.p["content"].isNullOrBlank()) }
        }
        on("api/toolbox/main/mini/musicCommon/listHomeworkStatus") { r ->
            soundUser(r) { u ->
                val chapter = chapterOf(u, r.p["chapterId"])
                if (chapter == null || chapter.has("locked")) sound(emptyList<Any>())
                else sound(steps.map { (type, name) ->
                    mapOf("chapterId" to r.p["chapterId"], "type" to type, "typeName" to name, "status" to if (stepDone(u, chapter, type)) 1 else 0)
                })
            }
        }
        on("api/toolbox/main/mini/musicCommon/isEmptyData") { r ->
            soundUser(r) { u ->
                val chapter = chapterOf(u, r.p["chapterId"])
                sound(listOfNotNull(if (chapter?.has("lyric") != true) 3 else null, if (chapter?.has("lines") != true) 4 else null))
            }
        }
        on("api/toolbox/main/mini/musicCommon/pageList") { r ->
            soundUser(r) { u ->
                val chapter = chapterOf(u, r.p["chapterId"])
                val entries = when (r.p["dataType"]) {
                    "2" -> listOfNotNull(chapter?.get("lyric")?.asJsonObject)
                    "3" -> chapter?.get("lines")?.asJsonArray?.map { it.asJsonObject }.orEmpty()
                    else -> emptyList()
                }
                page(r, entries.map { entryJson(u, chapter!!, it, r.p["dataType"]!!) }) { page, list -> sound(mapOf("list" to list, "page" to page)) }
            }
        }
        on("api/toolbox/main/mini/musicCommon/isLike") { r ->
            soundUser(r) { u ->
                val id = r.p["dataId"].orEmpty()
                if (entry(id) == null) soundErr(2005, "内容不存在")
                else { if (r.p["isLike"] == "1") likes += "${u.uid}#$id" else likes -= "${u.uid}#$id"; sound(null) }
            }
        }
        on("api/toolbox/main/mini/musicCommon/saveHomework") { r ->
            soundUser(r) { u -> saved("homework", r, u, !r.p["contents"].isNullOrBlank() || !r.p["recordingUrl"].isNullOrBlank()) }
        }
        on("api/toolbox/main/mini/unisound/getDemonstrationUrl") { r ->
            soundUser(r) { _ ->
                val text = r.p["text"].orEmpty()
                if (text.isBlank()) soundErr(2006, "示范内容为空") else sound(url + "media/demo-${enc(text)}.mp3")
            }
        }
        on("api/toolbox/main/mini/enunciation/saveEnunciation") { r ->
            soundUser(r) { u -> saved("enunciation", r, u, !r.p["dataId"].isNullOrEmpty()) }
        }
        on("api/toolbox/main/mini/enunciation/saveEnunciationParagraph") { r ->
            soundUser(r) { u -> saved("paragraph", r, u, !r.p["dataId"].isNullOrEmpty()) }
        }
        on("api/toolbox/main/mini/enunciation/submitWork") { r ->
            soundUser(r) { u ->
                // the work is the recording of a saved paragraph, and belongs to its chapter
                val paragraph = recorded("paragraph").find { it.str("uid") == u.uid.toString() && it.str("dataId") == r.p["dataId"] }
                if (paragraph == null) soundErr(2007, "请先完成录音")
                else {
                    record("work", JsonObject().apply {
                        addProperty("dataId", r.p["dataId"])
                        addProperty("chapterId", paragraph.str("chapterId"))
                    }, u)
                    sound(null)
                }
            }
        }

        // course-shop hosts
        on("api/mini-program/mooc/course/search") { r -> page(r, shop().map(this::shopJson)) { page, list -> paged(page, list) } }
        on("api/mini-program/mooc/course/hotStudy") { _ -> udb(shop().sortedByDescending { it.int("enrollNum") }.take(10).map(this::shopJson)) }
        on("api/mini-program/mooc/course/hotSale") { _ -> udb(shop().sortedByDescending { it.int("saleNum") }.take(10).map(this::shopJson)) }
        on("api/miniCourse/mc-course/search") { r ->
            val words = r.p["keyWords"].orEmpty()
            page(r, shop().filter { it.str("title").contains(words) || it.str("cateName").contains(words) }.map(this::shopJson)) { page, list -> paged(page, list) }
        }
        on("api/miniCourse/mc-course/learnedCourses") { r ->
            user(r)?.let { u ->
                val learned = recorded("learning").filter { it.str("uid") == u.uid.toString() }
                val courses = shop().filter { c -> paid(u, c.int("id")) || learned.any { it.int("courseId") == c.int("id") } }
                page(r, courses.map { c ->
                    mapOf("id" to c.int("id"), "title" to c.str("title"), "cover" to image("course-${c.int("id")}"),
                        "chapterNum" to c["chapters"].asJsonArray.size(), "expireDays" to c.int("expireDays"),
                        "learnedChapterNum" to learned.filter { it.int("courseId") == c.int("id") }.map { it.int("chapterId") }.distinct().size,
                        "mcAuthType" to c.int("authType"), "status" to 1)
                }) { page, list -> paged(page, list) }
            } ?: udbErr("-401", "登录已失效，请重新登录")
        }
        on("api/miniCourse/mc-course/getDetail") { r ->
            course(r.p["courseId"]?.toIntOrNull())?.let { c ->
                val videos = c["chapters"].asJsonArray.flatMap { it.asJsonObject["videos"].asJsonArray }.map { it.asJsonObject }
                udb(mapOf("coursePermission" to permitted(user(r), c), "auditions" to if (videos.any { it.int("auditions") == 1 }) 1 else 0,
                    "authType" to c.int("authType"), "content" to c.str("content"), "courseFormat" to 1,
                    "cover" to image("course-${c.int("id")}"), "enrollNum" to c.int("enrollNum"), "expireDays" to c.int("expireDays"),
                    "floorPrice" to c.str("floorPrice"), "id" to c.int("id"), "isVipFreeCourse" to c["isVipFreeCourse"].asBoolean,
                    "originalPrice" to c.str("originalPrice"), "playCount" to videos.sumOf { playCounts[it.int("videoId")] ?: 0 },
                    "price" to c["price"].asDouble, "title" to c.str("title"), "unshelve" to 0, "vipPrice" to c.str("vipPrice")))
            } ?: udbErr("C1001", "课程不存在")
        }
        on("api/miniCourse/mc-course/listChapters") { r ->
            course(r.p["courseId"]?.toIntOrNull())?.let { c ->
                var index = 0
                udb(c["chapters"].asJsonArray.map { it.asJsonObject }.map { ch ->
                    mapOf("id" to ch.int("id"), "title" to ch.str("title"), "videoVOs" to ch["videos"].asJsonArray.map { it.asJsonObject }.map { v ->
                        mapOf("videoIndex" to index++, "auditions" to v.int("auditions"), "playCount" to (playCounts[v.int("videoId")] ?: 0),
                            "videoDuration" to v["videoDuration"].asDouble, "videoId" to v.int("videoId"), "videoName" to v.str("videoName"),
                            "videoOriginalPrice" to c.str("originalPrice"), "videoUrl" to url + "media/video-${v.int("videoId")}.mp4",
                            "polyvVid" to v.str("polyvVid"), "videoVipPrice" to c.str("vipPrice"), "chapterId" to ch.int("id"), "courseId" to c.int("id"))
                    })
                })
            } ?: udbErr("C1001", "课程不存在")
        }
        on("api/miniCourse/permission/checkCoursePermission") { r ->
            course(r.p["courseId"]?.toIntOrNull())?.let { udb(permitted(user(r), it)) } ?: udbErr("C1001", "课程不存在")
        }
        on("api/miniCourse/permission/checkChapterPermission") { r ->
            course(r.p["courseId"]?.toIntOrNull())?.let { c ->
                val chapter = c["chapters"].asJsonArray.map { it.asJsonObject }.find { it.str("id") == r.p["chapterId"] }
                udb(permitted(user(r), c) || chapter?.get("videos")?.asJsonArray?.any { it.asJsonObject.int("auditions") == 1 } == true)
            } ?: udbErr("C1001", "课程不存在")
        }
        on("api/miniCourse/mc-course/increaseCourseVideoPlayCount") { r ->
            r.p["videoId"]?.toIntOrNull()?.let { playCounts[it] = (playCounts[it] ?: 0) + 1 }
            udb(null)
        }
        on("api/miniCourse/mc-course/editUserLearningTime") { r ->
            user(r)?.let { u -> record("learning", r.body ?: JsonObject(), u); udb(null) } ?: udbErr("-401", "登录已失效，请重新登录")
        }
        on("api/miniCourse/order/checkOrderStatus") { r ->
            user(r)?.let { u -> udb(paid(u, r.p["courseId"]?.toIntOrNull())) } ?: udbErr("-401", "登录已失效，请重新登录")
        }
        on("api/miniCourse/order/createCourseOrder") { r ->
            val u = user(r)
            val c = course(r.p["courseId"]?.toIntOrNull())
            when {
                u == null -> udbErr("-401", "登录已失效，请重新登录")
                c == null -> udbErr("C1001", "课程不存在")
                r.p["orderPrice"]?.toDoubleOrNull() != price(c).toDouble() -> udbErr("O1002", "订单金额有误")
                else -> Order("O" + System.currentTimeMillis() + digits(4), u.uid, c.int("id"), price(c)).let { orders += it; udb(it.id) }
            }
        }
        on("api/miniCourse/order/confirmCourseOrder") { r ->
            val u = user(r)
            val c = course(r.p["courseId"]?.toIntOrNull())
            if (u == null) udbErr("-401", "登录已失效，请重新登录")
            else if (c == null) udbErr("C1001", "课程不存在")
            else udb(mapOf("courseId" to c.int("id"), "courseName" to c.str("title"), "cover" to image("course-${c.int("id")}"),
                "orderPrice" to price(c), "originalPrice" to c.str("originalPrice"),
                "discount" to "%.2f".format(c.str("originalPrice").toDouble() - price(c).toDouble())))
        }
        on("api/app/getVersion") { _ ->
            val v = seed["version"].asJsonObject
            // the shop reads name as the version's name and minVersion as a version name without dots
            udb(mapOf("version" to mapOf("version" to latestVersionCode.toString(), "name" to latestVersion, "size" to v.str("size"),
                "content" to v.str("description"), "must" to v.int("must"), "minVersion" to v.str("minVersion").replace(".", ""),
                "url" to url + "media/singer-$latestVersion.apk")))
        }
    }

    private val steps = listOf(1 to "声谱分析", 2 to "歌词构成", 3 to "咬字吐词", 4 to "声谱乐谱预习", 5 to "录作品")

    private fun sendSms(r: Req): Any {
        val phone = r.p["phone"].orEmpty()
        val type = r.p["smsType"] ?: "1"
        val imageCode = r.p["imageCode"]
        return when {
            !Regex("1\\d{10}").matches(phone) -> udbErr("V1002", "手机号格式不正确")
            imageCode != null && imageCodes.remove(r.p["uniqueId"])?.equals(imageCode, true) != true -> udbErr("V1028", "图形验证码错误")
            imageCode == null && (smsSent[phone] ?: 0) >= 2 -> udbErr("V1027", "请输入图形验证码")
            type == "2" && users.none { it.mobile == phone || it.certPhone == phone } -> udbErr("V1005", "该手机号未注册")
            type == "3" && users.any { it.mobile == phone } -> udbErr("V1006", "该手机号已绑定其他账号")
            else -> {
                val code = digits(6)
                smsCodes["$phone#$type"] = code
                smsSent[phone] = if (imageCode != null) 0 else (smsSent[phone] ?: 0) + 1
                println("[backend] SMS to $phone (smsType $type): $code")
                udb(null)
            }
        }
    }

    private fun passwordLogin(r: Req): Any {
        val account = r.p["account"].orEmpty()
        val imageCode = r.p["imageCode"]
        val user = users.find { it.account == account || (account.isNotEmpty() && it.mobile == account) }
        return when {
            imageCode != null && imageCodes.remove(r.p["uniqueId"])?.equals(imageCode, true) != true -> udbErr("V1028", "图形验证码错误")
            imageCode == null && (passwordFailures[account] ?: 0) >= 2 -> udbErr("V1027", "请输入图形验证码")
            user == null || user.password != r.p["password"] -> {
                passwordFailures[account] = (passwordFailures[account] ?: 0) + 1
                udbErr("V1004", "账号或密码错误")
            }
            else -> { passwordFailures.remove(account); udb(session(user) + ("ticket" to "")) }
        }
    }

    private fun bindPhone(r: Req): Any {
        val phone = r.p["phone"].orEmpty()
        val ticket = r.p["ticket"]
        val openId = ticket?.let { wechatTickets[it] }
        val current = if (ticket == null) user(r) else null
        return when {
            ticket != null && openId == null -> udbErr("V1011", "绑定已过期，请重新登录")
            ticket == null && current == null -> udbErr("-401", "登录已失效，请重新登录")
            !Regex("1\\d{10}").matches(phone) -> udbErr("V1002", "手机号格式不正确")
            !smsMatches(phone, r.p["code"], listOf("5", "1"), consume = true) -> udbErr("V1004", "验证码错误")
            current != null -> if (users.any { it !== current && it.mobile == phone }) udbErr("V1006", "该手机号已绑定其他账号")
                else { current.mobile = phone; current.certPhone = phone; udb(session(current)) }
            else -> {
                wechatTickets.remove(ticket)
                val user = users.find { it.mobile == phone } ?: register(phone)
                user.openId = openId
                udb(session(user))
            }
        }
    }

    private fun register(phone: String) = User((users.maxOfOrNull { it.uid } ?: 1000) + 1, "u$phone", "用户" + phone.takeLast(4),
        phone, phone, "", false, null, newRegister = true).also { users += it }

    private fun session(u: User): Map<String, Any?> {
        val token = (1..4).joinToString("") { "%08x".format(random.nextInt()) }
        tokens[token] = u.uid
        return mapOf("token" to token, "isVip" to vip(u), "user" to userJson(u))
    }

    private fun userJson(u: User) = mapOf("uid" to u.uid, "mobile" to u.mobile, "account" to u.account, "nickname" to u.nickname,
        "headImg" to image("avatar-${u.uid}"), "openId" to u.openId, "newRegister" to u.newRegister,
        "needBindPhone" to (u.mobile.isEmpty() && u.certPhone.isEmpty()),
        "showAccountList" to (users.count { it.certPhone.isNotEmpty() && it.certPhone == u.certPhone } > 1))

    private fun vip(u: User) = if (u.vip) "1" else "0"

    private fun smsMatches(phone: String?, code: String?, types: List<String>, consume: Boolean): Boolean {
        val key = types.map { "$phone#$it" }.find { code != null && code.isNotEmpty() && smsCodes[it] == code } ?: return false
        if (consume) smsCodes.remove(key)
        return true
    }

    private fun user(r: Req): User? = tokens[r.token ?: r.p["token"]]?.let { uid -> users.find { it.uid == uid } }

    private fun soundUser(r: Req, block: (User) -> Any): Any = user(r)?.let(block) ?: soundErr(-401, "登录已失效，请重新登录")

    private fun saved(kind: String, r: Req, u: User, valid: Boolean): Any {
        if (!valid) return soundErr(2006, "提交内容不完整")
        record(kind, r.body ?: JsonObject(), u)
        return sound(null)
    }

    private fun record(kind: String, data: JsonObject, u: User? = null) {
        val copy = data.deepCopy()
        u?.let { copy.addProperty("uid", it.uid) }
        records.getOrPut(kind) { mutableListOf() } += copy
    }

    private fun classesOf(u: User) = seed["classes"].asJsonArray.map { it.asJsonObject }
        .filter { c -> c["students"].asJsonArray.any { it.asInt == u.uid } }

    private fun chapters(c: JsonObject) = c["chapters"].asJsonArray.map { it.asJsonObject }

    private fun chapterOf(u: User, chapterId: String?) = classesOf(u).flatMap { chapters(it) }.find { it.str("chapterId") == chapterId }

    private fun entry(id: String?) = seed["classes"].asJsonArray.flatMap { chapters(it.asJsonObject) }
        .flatMap { ch -> listOfNotNull(ch["lyric"]) + (ch["lines"]?.asJsonArray?.toList() ?: emptyList()) }
        .find { it.asJsonObject.str("id") == id }

    private fun done(kind: String, u: User, chapter: JsonObject) = recorded(kind).any {
        it.str("uid") == u.uid.toString() && it.str("chapterId") == chapter.str("chapterId")
    }

    private fun stepDone(u: User, chapter: JsonObject, type: Int) = when (type) {
        2 -> done("homework", u, chapter)
        3 -> done("enunciation", u, chapter) || done("paragraph", u, chapter)
        5 -> done("work", u, chapter)
        else -> false
    }

    private fun classJson(u: User, c: JsonObject): Map<String, Any?> {
        val infos = chapters(c).map { ch ->
            val status = if (ch.has("locked")) 3 else if (stepDone(u, ch, 5)) 1 else 2
            mapOf("courseId" to c.int("courseId"), "classId" to c.int("classId"), "chapterId" to ch.int("chapterId"),
                "status" to status, "chapterTitle" to ch.str("chapterTitle"), "liveStatus" to if (ch.has("live")) 1 else 0,
                "liveStatusStr" to ch["live"]?.asString, "startTime" to ch.str("startTime"), "endTime" to ch.str("endTime"))
        }
        return mapOf("courseId" to c.int("courseId"), "courseTitle" to c.str("courseTitle"), "cover" to "/media/course-${c.int("courseId")}.png",
            "classId" to c.int("classId"), "classPeriod" to c.int("classPeriod"), "startTime" to c.str("startTime"),
            "endTime" to c.str("endTime"), "mainTeacher" to c.str("mainTeacher"), "liveRoomAddress" to "",
            "liveStreamingChapter" to infos.find { it["liveStatus"] == 1 }, "chapterInfos" to infos,
            "finishChapterNum" to infos.count { it["status"] == 1 }, "totalChapterNum" to infos.size)
    }

    private fun entryJson(u: User, chapter: JsonObject, e: JsonObject, dataType: String): Map<String, Any?> {
        val id = e.str("id")
        return mapOf("id" to e.int("id"), "chapterName" to chapter.str("chapterTitle"), "content" to e.str("content"),
            "contentName" to (e["contentName"]?.asString ?: e.str("content")), "dataType" to dataType, "extraContent" to e["pinyin"],
            "isLike" to if ("${u.uid}#$id" in likes) 1 else 0, "createAccount" to "teacher", "createName" to "老师",
            "hasCommit" to if (done("homework", u, chapter)) "1" else "0",
            "pictureUrl" to image("lyric-$id"), "playVoiceUrl" to url + "media/voice-$id.mp3", "videoUrl" to url + "media/video-$id.mp4",
            "createTime" to 1764547200000L, "modifyTime" to 1764547200000L)
    }

    private fun shop() = seed["shop"].asJsonArray.map { it.asJsonObject }

    private fun course(id: Int?) = shop().find { it.int("id") == id }

    private fun shopJson(c: JsonObject) = mapOf("id" to c.int("id"), "title" to c.str("title"), "cateName" to c.str("cateName"),
        "cover" to image("course-${c.int("id")}"), "authType" to c.int("authType"), "enrollNum" to c.int("enrollNum"),
        "saleNum" to c.int("saleNum"), "price" to c.str("price"), "normalPrice" to c.str("price"), "originalPrice" to c.str("originalPrice"))

    private fun paid(u: User, courseId: Int?) = orders.any { it.uid == u.uid && it.courseId == courseId && it.paid }

    private fun permitted(u: User?, c: JsonObject) = c["price"].asDouble == 0.0 ||
        (u != null && ((u.vip && c["isVipFreeCourse"].asBoolean) || paid(u, c.int("id"))))

    private fun price(c: JsonObject) = c.str("price")

    private fun payable(r: Req) = orders.find { it.id == r.p["orderId"] && !it.paid && it.uid == user(r)?.uid }

    private fun <T> page(r: Req, all: List<T>, answer: (Map<String, Int>, List<T>) -> Any): Any {
        val size = r.p["pageSize"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val index = r.p["pageIndex"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val pages = (all.size + size - 1) / size
        return answer(mapOf("pageIndex" to index, "pageSize" to size, "totalItem" to all.size, "totalPage" to pages),
            all.drop((index - 1) * size).take(size))
    }

    private fun paged(page: Map<String, Int>, list: List<Any>) =
        udb(mapOf("isPage" to true, "maxSize" to page["pageSize"], "totalItem" to page["totalItem"], "totalPage" to page["totalPage"], "list" to list))

    private fun newer(a: String, b: String): Boolean {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    private fun udb(data: Any?) = mapOf("status" to "0", "code" to "0", "msg" to "success", "traceId" to trace(), "data" to data)

    private fun udbErr(status: String, msg: String) = mapOf("status" to status, "code" to status, "msg" to msg, "traceId" to trace())

    private fun sound(data: Any?) = mapOf("status" to 100, "msg" to "success", "platform" to "app", "traceId" to trace(), "data" to data)

    private fun soundErr(status: Int, msg: String) = mapOf("status" to status, "msg" to msg, "platform" to "app", "traceId" to trace())

    private fun trace() = UUID.randomUUID().toString().replace("-", "")

    private fun digits(n: Int) = (1..n).joinToString("") { random.nextInt(10).toString() }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    private fun digest(s: String) = java.security.MessageDigest.getInstance("SHA-256").digest(s.toByteArray())
        .joinToString("") { "%02x".format(it) }

    private fun image(name: String) = url + "media/$name.png"

    private fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    private fun JsonObject.int(key: String): Int = get(key)?.takeIf { !it.isJsonNull }?.asString?.toDoubleOrNull()?.toInt() ?: 0

    // images: a grey placeholder for every picture, the image code with its digits drawn in a 3x5 pixel font
    private fun media(exchange: HttpExchange, path: String) {
        val apk = path == "media/singer-$latestVersion.apk"
        val bytes = when {
            path.endsWith(".png") -> png(16, 16) { _, _ -> 0x80 + (path.hashCode() and 0x3f) }
            // the offered version's package: an archive holding an empty manifest entry
            apk -> ByteArrayOutputStream().also { out -> ZipOutputStream(out).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")) } }.toByteArray()
            else -> null
        }
        exchange.responseHeaders.add("Content-Type", if (apk) "application/vnd.android.package-archive" else "image/png")
        exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }

    // the upload bucket (OssConfig.BUCKET_NAME) at this address: a PUT keeps the file under its key, a GET gives it back
    private const val bucket = "tzyf"

    private fun stored(exchange: HttpExchange, path: String, body: ByteArray) {
        if (exchange.requestMethod == "PUT") {
            synchronized(this) { objects[path] = body }
            // An object storage service gives a simple upload the body's MD5 as uppercase hex in
            // quotes. Here the MD5 is given in lowercase, and no Content-MD5 header sent with the
            // upload is checked against the body.
            exchange.responseHeaders.add("ETag", "\"%032x\"".format(java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(body))))
            exchange.sendResponseHeaders(200, -1)
            return
        }
        // Every method other than PUT, DELETE included, reads the object back here, whereas the
        // storage service removes an object on DELETE. A missing key gives a bare 404 with no
        // body, where the service answers with an XML error.
        val bytes = synchronized(this) { objects[path] }
        exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }

    private val font = intArrayOf(0x7b6f, 0x2c97, 0x73e7, 0x73cf, 0x5bc9, 0x79cf, 0x79ef, 0x7292, 0x7bef, 0x7bcf)

    private fun codeImage(code: String, scale: Int = 4): ByteArray {
        val cell = 4 * scale
        return png(code.length * cell + scale, 7 * scale) { x, y ->
            val i = (x - scale) / cell
            val cx = ((x - scale) % cell) / scale
            val cy = y / scale - 1
            val on = x >= scale && i < code.length && cx < 3 && cy in 0..4 &&
                (font[code[i] - '0'] shr (14 - (cy * 3 + cx)) and 1) == 1
            if (on) 0x20 else 0xf0
        }
    }

    private fun png(width: Int, height: Int, grey: (Int, Int) -> Int): ByteArray {
        val raw = ByteArrayOutputStream()
        for (y in 0 until height) {
            raw.write(0)
            for (x in 0 until width) raw.write(grey(x, y))
        }
        val zipped = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(raw.toByteArray()) } }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val typed = type.toByteArray() + data
            out.write(int32(data.size))
            out.write(typed)
            out.write(int32(CRC32().apply { update(typed) }.value.toInt()))
        }
        chunk("IHDR", int32(width) + int32(height) + byteArrayOf(8, 0, 0, 0, 0))
        chunk("IDAT", zipped.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun int32(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
}
