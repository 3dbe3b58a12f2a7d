// Stand-in for the app's own HTTP server (not available): a local server on the JDK's com.sun.net.httpserver.
package com.ry.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files

/** An answer other than success: `{"code": code, "msg": msg, "data": null}` (HTTP 401 for code 401). */
class ApiError(val code: Int, msg: String) : Exception(msg)

/** Error codes the app reacts to (com.obreren.common.data.HttpCode) and the server's own. */
object Codes {
    const val OK = 200
    const val UNAUTH = 401
    const val BAD_REQUEST = 1001
    const val WRONG_SMS_CODE = 1002
    const val SIGN_IN = 1030
    const val UNAUTH_REAL_NAME = 1037
    const val UNAUTH_REAL_AVATAR = 1038
    const val UNLOCK = 1117
    const val RECHARGE_REMIND = 120004
    const val FIRST_RECHARGE_REMIND = 120018
}

/** One POST request: its JSON body, its headers and the server state. */
class Req(val server: BackendServer, private val ex: HttpExchange, val body: JsonObject) {
    val state: State get() = server.state
    fun header(name: String): String = ex.requestHeaders.getFirst(name) ?: ""
    private fun el(k: String): JsonElement? = body.get(k)?.takeUnless { it.isJsonNull }
    fun str(k: String): String = el(k)?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
    fun long(k: String): Long = el(k)?.asString?.toLongOrNull() ?: 0L
    fun int(k: String): Int = long(k).toInt()
    fun bool(k: String): Boolean = el(k)?.asString?.toBoolean() ?: false
    fun longs(k: String): List<Long> = el(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong } ?: emptyList()

    /** The user of the `token` header; 401 when it is missing or unknown. */
    val me: User by lazy { state.userByToken(header("token")) ?: throw ApiError(Codes.UNAUTH, "请先登录") }
    val account: Account get() = state.account(me.userId)
    fun user(id: Long): User = state.users[id] ?: throw ApiError(Codes.BAD_REQUEST, "用户不存在")
}

typealias Handler = Req.() -> Any?

/**
 * The server. Each app area adds its endpoints in its own file as an extension `fun Routes.xxx()`
 * called from [BackendServer.init]; each endpoint is `post(path) { ... }` returning the `data` value.
 */
class Routes {
    val handlers = HashMap<String, Handler>()
    fun post(path: String, handler: Handler) { handlers[path] = handler }
}

class BackendServer private constructor(private val http: HttpServer, private val stateFile: File?) {
    val routes = Routes().apply { // one line per area
        baseEndpoints()
        loginEndpoints()
        messageEndpoints()
        userEndpoints()
        settingEndpoints()
        callEndpoints()
        userListEndpoints()
        dynamicEndpoints()
    }
    val state: State = State.load(stateFile)
    val url = "http://127.0.0.1:${http.address.port}/"
    private val cosDir: File = stateFile?.let { File(it.path + ".cos") } ?: Files.createTempDirectory("cos").toFile()
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    init {
        if (stateFile?.isFile != true) state.prepare(this) // a fresh seed: generated pictures
        imImport()
        http.createContext("/") { ex -> ex.use { handle(it) } }
        http.start()
        log("listening on $url")
    }

    fun stop() = http.stop(0)

    /** The file stored under a COS key (GET/PUT {url}cos/{key}). */
    fun cosFile(key: String): File? =
        if (key.isEmpty() || key.split('/').any { it == ".." }) null else File(cosDir, key)

    fun cosUrl(key: String) = "${url}cos/$key"

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        if (path.startsWith("cos/")) return cos(ex, cosFile(path.removePrefix("cos/")))
        val handler = routes.handlers[path]
        if (ex.requestMethod != "POST" || handler == null) return send(ex, 404, envelope(404, "no such endpoint: $path", null))
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val answer = try {
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            val data = synchronized(state) { Req(this, ex, body).handler().also { save(); imImport() } }
            envelope(Codes.OK, "success", data)
        } catch (e: ApiError) {
            envelope(e.code, e.message ?: "", null)
        } catch (e: Exception) {
            log("$path failed: $e")
            envelope(Codes.BAD_REQUEST, "请求错误: ${e.message}", null)
        }
        log("POST /$path $text -> $answer")
        send(ex, if (answer.startsWith("{\"code\":401,")) 401 else 200, answer)
    }

    private fun envelope(code: Int, msg: String, data: Any?) =
        "{\"code\":$code,\"msg\":${gson.toJson(msg)},\"data\":${gson.toJson(data)}}"

    private fun cos(ex: HttpExchange, file: File?) {
        when {
            file == null -> send(ex, 400, "")
            ex.requestMethod == "PUT" -> {
                file.parentFile.mkdirs(); file.writeBytes(ex.requestBody.readBytes()); send(ex, 200, "")
            }
            ex.requestMethod == "GET" && file.isFile -> {
                val type = Files.probeContentType(file.toPath()) ?: "application/octet-stream"
                ex.responseHeaders.add("Content-Type", type); send(ex, 200, file.readBytes())
            }
            else -> send(ex, 404, "")
        }
    }

    private fun send(ex: HttpExchange, status: Int, body: Any) {
        val bytes = if (body is ByteArray) body else body.toString().toByteArray()
        if (body is String) ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun save() { stateFile?.writeText(gson.toJson(state)) }

    /** Hands each account's nickname and avatar to the IM, as the real server imports its accounts; as system
     *  properties, since the app may load the IM stand-in in another class loader of this JVM (the start runner). */
    private fun imImport() = state.users.values.forEach {
        System.setProperty("im.nickname.${it.userId}", it.nickname); System.setProperty("im.faceUrl.${it.userId}", it.avatar)
    }

    companion object {
        /** Starts on 127.0.0.1:[port] (0 = a free port). With [stateFile], the state is kept in that file. */
        @JvmStatic @JvmOverloads
        fun start(port: Int, stateFile: File? = null): BackendServer =
            BackendServer(HttpServer.create(InetSocketAddress("127.0.0.1", port), 0), stateFile)

        fun log(line: String) = println("[backend] $line")
    }
}

/** Standalone: `java ... com.ry.backend.BackendServerKt [port] [state file]` (defaults 8080, backend-state.json). */
fun main(args: Array<String>) {
    BackendServer.start(args.getOrNull(0)?.toInt() ?: 8080, File(args.getOrNull(1) ?: "backend-state.json"))
}
