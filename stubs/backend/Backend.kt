// A stand-in for the app's server, which cannot be had. It runs on the JDK's HTTP server on 127.0.0.1 and answers
// only the paths the app's jobs call. Every answer is computed from the request and from in-memory state seeded from
// data.json beside this file. Replies are the HttpInEnty envelope {code,msg,token,data}, RSA-encrypted with the
// private key below (PKCS1, block by block) and Base64-encoded; the app's RSAUtil decrypts them with the public key.
// SMS codes are not sent anywhere: each is printed and can be read with lastCode(mobile).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.PKCS8EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import javax.crypto.Cipher

object Backend {
    private const val PRIVATE_KEY = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC2Y8Vy8OcptUNeyBWkK90EZXIiMh8KUsHtqct4gL7t6cWJX/EDG/VLTaPdJVaDvx+HIVBVNGTOTYQYps3r1ceu+FfFw4KL2dGGdnpAAqWHym5Yhv/UQ+CbET9o5D7/Xzc4mbfpWzmldF9uRcCPTYnpIDDVLmtIYKa+ZToTqKQfUNMnBhdn4ac4vMyYuaIwNqE3I5QoJwuaPRZBU946Tk/2zQOWsVFzbe9ofcFgRYZtKNRyDpuRmw1arUn0N8bQ/qtxgv6oAPAdlWTezNwRFjp0f8Ftfv3a4kW5csg0cZS9dDce2MEXRejoITeSUxCENMkTQbD5P1hvIa/s8SuhcFGxAgMBAAECggEABZNkQGDL+FLxxc6BFt0+avl89T2qBENGaXEU5tCsxZItd0cnE4zBwXUUqtiO3gU0PgnPLmOlJ0doX+aNigWljpxJ9qJE9eiJRr6NezJ5g/60w+EQphkTHzp2QUsk/+KVyhWs8SXYS84UcscQHXFl42oYBBRgtDw8LLrkfSBdMBXXmyM2inBvT8HggFaU8BRgND02gkCDXQAgqY7Hol8odiLMQTfvhoqqIBAGu5WYQkp7abUrQOI++Z/VUwXcAeC/e8G4M7TO9Km4j2GZIdPHB/06jEpic7fFWEgfhkS/w/y9ONjTZp1dry+QGWtTfQJCXOq8NEh8b2FpacdKa0GLHwKBgQD6qYu6bKfBTteue+ekVSdSow+PSv/or1XKyrDzubTDXp+3iiBymWhHGLJ7rNFVcwfMQuXk/0wF1Sx/0KDHH8juDugwyptwM6AtoYRNOyyOLLELxtoF75eEZuRbUAlNjlieHzqkOoWt3W9yAwFSQzqsl8bDwzt6dDv13J/P/icsPwKBgQC6RgvQWA8Pm6v38Z8JlyujFnwPqlvksFG2MmlDq8A5DhTXg9IiEJ9JiVaCw5NjhvjBoJ0vsmFyfKWo3yRhJ8D4ShwOJVVQtETrdHZtjzM581Bl2iWbtyF5snTlFGqS3H/wc1AjMeE4/aEwMQelCgBjgOXsgYGy77yLl7wXBBTGDwKBgQDVvPrrtTj6ics5+meUZhQI0Ag1jKNYeyHxsRJgUSsFKMuSStLORWd4sGOJN9ysO1Eb6LN1qAfgNV0jg/eEs+K2s7lj2W/fpfXg0wgoftvIQ+2X+DDyvNF7Ue1Iu5+jJU0FT+XGIizZC6e7FTrsNW1zvFv9k51FFpYGWOFhDvvCKwKBgD43m0aRwyYRdxUwDVDkv1yP7AxHeL4f7osOt3405dWo0GlTzGI4bxve1ZiDvr0lnfz+qsH9sPLOk36eWcZhwuCr0EchTSfRrpt+oPfjNtcKYDZE8P7b4kCFzOmfMiGvqMQloATBalrgzHAOUGFdv9d8fE/Mygd8b9uoaNi/MjkdAoGBALUUDRw23aeGqC0sTOPzSiHZwvguj6PSdP+plqoOTP5Fg5e26YaonMbyqv5PYx0MhZC5oe0Y4JBoI+Oh/+UuB94+i8FgMxrfBqvO4HLS+vJqUvs0D8gvgmfulFhktYDfZNhUoIH3MSP08hHaWeZfkPQdK7UE6NtRaZyTJTw7CEX2"
    private val privateKey by lazy { KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))) }
    private val dataFile = File("stubs/backend/data.json")

    class Receipt(val memberInfoId: Int, val serviceTypeId: Int?, val receiptType: String?, val receiptTitle: String,
                  val invoiceTitle: String, val invoiceContent: String, val dutyParagraph: String?, val mail: String,
                  val orderIds: List<Int>)

    private class Req(val p: JsonObject, val token: String, val contentType: String?, val body: ByteArray) {
        fun str(k: String): String? = p.get(k)?.takeIf { !it.isJsonNull }?.asString
        fun int(k: String): Int? = str(k)?.toIntOrNull()
    }

    private var server: HttpServer? = null
    private lateinit var st: JsonObject
    private val codes = HashMap<String, String>()
    private val verified = HashSet<String>()
    private val receipts = ArrayList<Receipt>()
    private val random = SecureRandom()

    /** Starts on a free port of 127.0.0.1 (or keeps the running server) with fresh seed state; returns the port. */
    @Synchronized fun start(): Int {
        reset()
        server?.let { return it.address.port }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return s.address.port
    }

    /** Stops the server outside the lock, so that a request still being handled can finish. */
    fun stop() { synchronized(this) { server.also { server = null } }?.stop(0) }

    @Synchronized fun reset() {
        @Suppress("DEPRECATION")
        st = JsonParser().parse(dataFile.readText()).asJsonObject
        codes.clear(); verified.clear(); receipts.clear()
    }

    @Synchronized fun lastCode(mobile: String): String? = codes[mobile]

    /** The member's login token (issued now if it has none); null for an unknown number. */
    @Synchronized fun tokenFor(mobile: String): String? = byMobile(mobile)?.let { tokenOf(it) }

    @Synchronized fun receipts(): List<Receipt> = ArrayList(receipts)

    /** How many images were uploaded for a feedback (0 if none or unknown). */
    @Synchronized fun iconCount(feedbackId: Int): Int = find("feedback", "id", feedbackId)?.get("icons")?.asInt ?: 0

    private val routes: Map<String, (Req) -> JsonObject> = mapOf(
        "/findServiceTypeList" to ::findServiceTypeList, "/findAroundSearch" to ::findAroundSearch,
        "/getVersions" to ::getVersions, "/getCode" to ::getCode, "/codeLogin" to ::codeLogin,
        "/verificationCode" to ::verificationCode, "/setPassword" to ::setPassword,
        "/updatePassword" to ::updatePassword, "/findXsnotice" to ::findXsnotice, "/saveFeedback" to ::saveFeedback,
        "/saveFeedbackIcon" to ::saveFeedbackIcon, "/findFeedbackList" to ::findFeedbackList,
        "/findFeedback" to ::findFeedback, "/saveMemberReceiptInfo" to ::saveMemberReceiptInfo,
        "/findPriceRule" to ::findPriceRule, "/findMemberDuringTrip" to ::findMemberDuringTrip,
        "/findcomplainInfoList" to ::findcomplainInfoList, "/findcomplainInfoDetails" to ::findcomplainInfoDetails,
        "/findMemberAccount" to ::findMemberAccount)

    private fun handle(ex: HttpExchange) = synchronized(this) {
        val route = routes[ex.requestURI.path]
        if (route == null || ex.requestMethod != "POST") {
            ex.sendResponseHeaders(404, -1); ex.close(); return@synchronized
        }
        val q = (ex.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body = ex.requestBody.readBytes()
        val reply = try {
            @Suppress("DEPRECATION")
            val p = q["param"]?.let { JsonParser().parse(it).asJsonObject } ?: JsonObject()
            route(Req(p, q["token"] ?: "", ex.requestHeaders.getFirst("Content-Type"), body))
        } catch (e: RuntimeException) {
            reply(400, "参数错误")
        }
        val bytes = encrypt(reply.toString()).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun encrypt(text: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, privateKey)
        val bytes = text.toByteArray(Charsets.UTF_8)
        val out = ByteArrayOutputStream()
        for (i in bytes.indices step 245) out.write(cipher.doFinal(bytes, i, minOf(245, bytes.size - i)))
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    // ---- state helpers
    private fun reply(code: Int, msg: String, data: JsonElement? = null, token: String = "") = JsonObject().apply {
        addProperty("code", code); addProperty("msg", msg); addProperty("token", token); data?.let { add("data", it) }
    }
    private fun obj(vararg kv: Pair<String, Any?>) = JsonObject().apply {
        kv.forEach { (k, v) ->
            when (v) {
                null -> add(k, null); is JsonElement -> add(k, v); is Number -> addProperty(k, v)
                is Boolean -> addProperty(k, v); else -> addProperty(k, v.toString())
            }
        }
    }
    private fun arr(name: String): JsonArray = st.getAsJsonArray(name)
    private fun all(name: String) = arr(name).map { it.asJsonObject }
    private fun find(name: String, key: String, value: Any?) = if (value == null) null else all(name).firstOrNull { o ->
        o.get(key)?.takeIf { !it.isJsonNull }?.asString == value.toString()
    }
    private fun nextId(name: String) = (all(name).maxOfOrNull { it.get("id").asInt } ?: 0) + 1
    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    private fun byMobile(mobile: String?) = mobile?.let { find("members", "mobile", it) }
    /** The member named by memberInfoId where the request sends one, else the one the token belongs to. */
    private fun member(r: Req) = if (r.p.has("memberInfoId")) find("members", "id", r.int("memberInfoId"))
        else r.token.takeIf { it.isNotEmpty() }?.let { find("members", "token", it) }
    private fun tokenOf(m: JsonObject): String {
        m.get("token")?.takeIf { !it.isJsonNull }?.let { return it.asString }
        val token = "tok-" + UUID.randomUUID()
        m.addProperty("token", token)
        return token
    }
    private fun newMember(mobile: String) = obj("id" to nextId("members"), "mobile" to mobile, "password" to "",
        "orders" to JsonArray(), "tripOrderId" to null, "balance" to 0.0, "deposits" to JsonArray()).also { arr("members").add(it) }
    private fun loggedIn(m: JsonObject, msg: String): JsonObject {
        val token = tokenOf(m)
        return reply(200, msg, obj("token" to token, "memberInfo" to obj("id" to m.get("id").asInt, "mobile" to m.get("mobile").asString)), token)
    }
    private fun notLoggedIn() = reply(401, "请先登录")
    private fun haversineKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1); val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }
    private fun feedbackView(f: JsonObject) = obj("id" to f.get("id").asInt, "content" to f.get("content").asString,
        "createDate" to f.get("createDate").asString, "serviceType" to find("serviceTypes", "id", f.get("serviceTypeId").asInt))

    // ---- paths
    private fun findServiceTypeList(r: Req): JsonObject {
        val ids = find("cities", "name", r.str("areaNme"))?.getAsJsonArray("serviceTypeIds")?.map { it.asInt } ?: emptyList()
        return reply(200, "获取成功", JsonArray().apply { ids.forEach { add(find("serviceTypes", "id", it)) } })
    }

    private fun findAroundSearch(r: Req): JsonObject {
        val c = r.str("center")?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
        if (c == null || c.size != 2) return reply(400, "定位信息无效")
        val radius = st.get("searchRadiusKm").asDouble
        val near = all("cars").filter {
            it.get("serviceTypeId").asInt == r.int("serviceTypeId") &&
                haversineKm(c[0], c[1], it.get("latitude").asDouble, it.get("longitude").asDouble) <= radius
        }
        return reply(200, "获取成功", obj("dataArray" to JsonArray().apply { near.forEach { add(it) } }))
    }

    private fun getVersions(r: Req): JsonObject {
        val v = st.getAsJsonObject("version")
        if (v.get("num").asInt <= (r.int("num") ?: 0)) return reply(201, "当前已是最新版本")
        return reply(200, "发现新版本" + v.get("name").asString + "：" + v.get("note").asString,
            obj("versions" to obj("num" to v.get("num").asInt, "url" to v.get("url").asString)))
    }

    private fun getCode(r: Req): JsonObject {
        val mobile = r.str("mobile")
        if (mobile == null || !Regex("1\\d{10}").matches(mobile)) return reply(500, "手机号码格式不正确")
        val code = String.format("%06d", random.nextInt(1000000))
        codes[mobile] = code
        println("[backend] SMS code for $mobile: $code")
        return reply(200, "验证码已发送")
    }

    private fun codeMatches(r: Req): Boolean {
        val mobile = r.str("mobile") ?: return false
        return codes[mobile] != null && codes[mobile] == r.str("code") && codes.remove(mobile) != null
    }

    private fun codeLogin(r: Req): JsonObject {
        if (!codeMatches(r)) return reply(300, "验证码错误")
        val mobile = r.str("mobile")!!
        return loggedIn(byMobile(mobile) ?: newMember(mobile), "登录成功")
    }

    private fun verificationCode(r: Req): JsonObject {
        if (!codeMatches(r)) return reply(201, "验证码错误")
        verified.add(r.str("mobile")!!)
        return reply(200, "验证成功")
    }

    /** Sets the password of a number verified by /verificationCode (or of the logged-in member); logs it in. */
    private fun setPassword(r: Req): JsonObject {
        val mobile = r.str("mobile") ?: return reply(400, "手机号不能为空")
        val password = r.str("password")
        if (password.isNullOrEmpty()) return reply(400, "密码不能为空")
        val self = r.token.isNotEmpty() && find("members", "token", r.token)?.get("mobile")?.asString == mobile
        if (!verified.remove(mobile) && !self) return reply(300, "请先验证手机号")
        val m = byMobile(mobile) ?: newMember(mobile)
        m.addProperty("password", password)
        return loggedIn(m, "密码设置成功")
    }

    private fun updatePassword(r: Req): JsonObject {
        val m = byMobile(r.str("mobile")) ?: return reply(400, "用户不存在")
        if (m.get("password").asString != r.str("oldPassWord")) return reply(400, "原密码错误")
        val newPassword = r.str("newPassWord")
        if (newPassword.isNullOrEmpty()) return reply(400, "新密码不能为空")
        m.addProperty("password", newPassword)
        return reply(200, "密码修改成功")
    }

    private fun findXsnotice(r: Req) = reply(200, "获取成功", obj("xsnotice" to arr("notices")))

    private fun saveFeedback(r: Req): JsonObject {
        val m = member(r) ?: return notLoggedIn()
        val content = r.str("content")
        if (content.isNullOrBlank()) return reply(400, "您还未填写反馈内容")
        if (find("serviceTypes", "id", r.int("serviceTypeId")) == null) return reply(400, "服务类型不存在")
        val f = obj("id" to nextId("feedback"), "memberInfoId" to m.get("id").asInt, "serviceTypeId" to r.int("serviceTypeId"),
            "content" to content, "createDate" to now(), "icons" to 0)
        arr("feedback").add(f)
        return reply(200, "提交成功", obj("feedback" to feedbackView(f)))
    }

    /** Multipart: counts the file parts and keeps the count with the feedback. */
    private fun saveFeedbackIcon(r: Req): JsonObject {
        val f = find("feedback", "id", r.int("feedbackId")) ?: return reply(400, "反馈不存在")
        val boundary = r.contentType?.substringAfter("boundary=", "")?.trim('"') ?: ""
        val files = if (boundary.isEmpty()) 0 else String(r.body, Charsets.ISO_8859_1).split("--$boundary")
            .count { it.substringBefore("\r\n\r\n").contains("filename=") }
        if (files == 0) return reply(400, "未收到图片")
        f.addProperty("icons", f.get("icons").asInt + files)
        return reply(200, "上传成功", obj("feedback" to feedbackView(f)))
    }

    private fun findFeedbackList(r: Req): JsonObject {
        val m = member(r) ?: return notLoggedIn()
        val list = all("feedback").filter { it.get("memberInfoId").asInt == m.get("id").asInt }.reversed()
        return reply(200, "获取成功", obj("feedbackList" to JsonArray().apply { list.forEach { add(feedbackView(it)) } }))
    }

    private fun findFeedback(r: Req): JsonObject {
        val f = find("feedback", "id", r.int("feedbackId")) ?: return reply(400, "反馈不存在")
        return reply(200, "获取成功", obj("feedback" to feedbackView(f)))
    }

    private fun saveMemberReceiptInfo(r: Req): JsonObject {
        val m = member(r) ?: return notLoggedIn()
        val title = r.str("invoiceTitle"); val content = r.str("invoiceContent"); val mail = r.str("mail")
        if (title.isNullOrBlank() || content.isNullOrBlank()) return reply(400, "请填写完整的信息")
        if (mail.isNullOrBlank()) return reply(400, "请填写邮箱地址")
        val receiptTitle = r.str("receiptTitle")
        if (receiptTitle != "enterprise" && receiptTitle != "personage") return reply(400, "发票抬头类型无效")
        if (receiptTitle == "enterprise" && r.str("dutyParagraph").isNullOrBlank()) return reply(400, "请填写税号")
        val ids = (r.str("memberOrderIds") ?: "").trim('[', ']').split(",").mapNotNull { it.trim().toIntOrNull() }
        val own = m.getAsJsonArray("orders").map { it.asInt }
        if (ids.isEmpty() || !own.containsAll(ids)) return reply(400, "订单不存在")
        if (receipts.any { rc -> rc.orderIds.any { it in ids } }) return reply(400, "订单已开过发票")
        receipts.add(Receipt(m.get("id").asInt, r.int("serviceTypeId"), r.str("receiptType"), receiptTitle, title,
            content, r.str("dutyParagraph"), mail, ids))
        return reply(200, "发票申请已提交")
    }

    private fun findPriceRule(r: Req): JsonObject {
        val rule = find("priceRules", "carTypeId", r.int("carTypeId")) ?: return reply(400, "暂无计费规则")
        return reply(200, "获取成功", rule)
    }

    private fun findMemberDuringTrip(r: Req): JsonObject {
        val m = member(r) ?: return notLoggedIn()
        return reply(200, "获取成功", obj("orderId" to m.get("tripOrderId")))
    }

    private fun findcomplainInfoList(r: Req): JsonObject {
        val m = member(r) ?: return notLoggedIn()
        val list = all("complaints").filter { it.get("memberInfoId").asInt == m.get("id").asInt }
        return reply(200, "获取成功", obj("complainInfoList" to JsonArray().apply { list.forEach { add(it) } }))
    }

    private fun findcomplainInfoDetails(r: Req): JsonObject {
        val c = find("complaints", "id", r.int("complainInfoId") ?: r.int("id")) ?: return reply(400, "投诉不存在")
        return reply(200, "获取成功", c)
    }

    private fun findMemberAccount(r: Req): JsonObject {
        val m = member(r) ?: return notLoggedIn()
        return reply(200, "获取成功", obj("balance" to m.get("balance"), "depositList" to m.get("deposits")))
    }
}
