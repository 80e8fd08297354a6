/*
 * Stand-in for the app's REST backend, which can't be had (README, "Stand-ins"). A small working
 * replacement on this machine: the JDK's HTTP server, the app's own Retrofit interfaces for the
 * paths, and the app's own models and Moshi (NetworkModule's) for the bodies.
 *
 * Conventions for adding endpoints:
 * - One file per Retrofit interface, e.g. AppApiStandIn.kt: `class AppApiStandIn(b: Backend) :
 *   AppApi by notServed()` overriding only the calls the app makes. The path, method, path and
 *   query parameters and body type come from the interface's annotations, so each call has one
 *   path, the interface's. A call the class leaves to notServed() answers 404. Register the class
 *   in Backend's init.
 * - State lives in memory (State.kt), seeded from seed.json; what a call changes, later calls see.
 *   Each endpoint reads and changes it as the app's call implies: no canned answers.
 * - The signed-in user of a call is `b.user()` (null when no valid token came) or `b.me()` (401
 *   when none); a failure is `throw ApiError(status, code, message)`, answered as the app's
 *   ErrorBody. A message for the user to read takes code 9999: the app's handleError shows the
 *   server's message for it (other codes get the app's own text or handling). Paging: `page(list, cursor, perPage)` with the cursor the app sends.
 * - The API is served under /api/ (as the production base URL has it); images under /img/; the
 *   media files the player plays (stubs/backend/media) under /media/; the identity verification's
 *   page under /identification/; the postal code search page under /postalcode/android.
 */
package backend

import app.network.NetworkModule
import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.services.auth.TokenRefresh
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

class ApiError(val status: Int, val code: Int, message: String) : RuntimeException(message)

private class NotServed : RuntimeException()

/** The interface's calls that a stand-in class doesn't override: each answers 404. */
inline fun <reified T> notServed(): T = notServed(T::class.java)

@Suppress("UNCHECKED_CAST")
fun <T> notServed(type: Class<T>): T =
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> throw NotServed() } as T

/** One request: its query, headers and body, and the user its token names. */
class Call(val query: Map<String, String>, val headers: Map<String, String>, val body: String, val user: User?) {
    /** The body's bytes as they came (a multipart upload's file is binary). */
    var raw: ByteArray = body.toByteArray()
}

class Backend(port: Int = 0) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = server.address.port
    val moshi: Moshi = NetworkModule().provideMoshi()
    /** Seeded with its image paths ("img/...") as URLs of this server. */
    val state: State = State.seeded("http://127.0.0.1:${this.port}/")
    private val routes = mutableListOf<Route>()
    private val current = ThreadLocal<Call>()
    /** The market's trades (buying and selling), shared with the payment gateway's stand-in. */
    val trade = MarketTradeStandIn(this)
    /** The payment gateway's stand-in: a test's own call sets a payment paid (CouponServiceStandIn). */
    val payments = CouponServiceStandIn(this)

    init {
        serve(api.AppApi::class.java, AppApiStandIn(this))
        serve(api.HomeApi::class.java, HomeApiStandIn(this))
        serve(app.auth.network.AuthApi::class.java, AuthApiStandIn(this))
        serve(app.params.UserApi::class.java, UserApiStandIn(this))
        serve(app.product.ProductApi::class.java, ProductApiStandIn(this))
        serve(api.SocialApi::class.java, SocialApiStandIn(this))
        serve(api.CategoryService::class.java, CategoryServiceStandIn(this))
        serve(api.EventApi::class.java, EventApiStandIn(this))
        serve(app.my.api.MyApi::class.java, MyApiStandIn(this))
        serve(api.SellerApi::class.java, SellerApiStandIn(this))
        serve(search.SearchApi::class.java, SearchApiStandIn(this))
        serve(app.market.api.MarketApi::class.java, MarketApiStandIn(this))
        serve(api.CouponRepository::class.java, CouponRepositoryStandIn(this))
        serve(api.CouponService::class.java, payments)
        serve(api.CsApi::class.java, CsApiStandIn(this))
        serve(api.MediaApi2::class.java, MediaApiStandIn(this))
    }

    fun call(): Call = current.get()

    fun user(): User? = current.get()?.user

    fun me(): User = user() ?: throw ApiError(401, 401, "로그인이 필요합니다.")

    fun <T> serve(api: Class<T>, standIn: T) {
        for (method in api.methods) {
            val verb = method.getAnnotation(GET::class.java)?.value?.let { "GET" to it }
                ?: method.getAnnotation(POST::class.java)?.value?.let { "POST" to it }
                ?: method.getAnnotation(PUT::class.java)?.value?.let { "PUT" to it }
                ?: method.getAnnotation(PATCH::class.java)?.value?.let { "PATCH" to it }
                ?: method.getAnnotation(DELETE::class.java)?.value?.let { "DELETE" to it }
                ?: continue
            routes += Route(verb.first, verb.second.substringBefore('?').trim('/').split('/'), method, standIn as Any)
        }
        // Where two paths fit one request (m/bids/counts, m/bids/{bid_id}, m/bids/{tab}), the one with
        // more fixed segments is tried first, then the one with more numeric parameters.
        routes.sortWith(compareByDescending<Route> { it.literals }.thenByDescending { it.numerics })
    }

    fun start(): Backend {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.executor = Executors.newFixedThreadPool(4)
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
        (server.executor as? ExecutorService)?.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        if (path.startsWith("/img/") && !path.startsWith("/img/uploads/")) {
            val file = File(IMAGES, path.removePrefix("/img/"))
            if (file.isFile && file.parentFile == IMAGES) send(exchange, 200, file.readBytes(), "image/png") else send(exchange, 404, ByteArray(0), "text/plain")
            return
        }
        if (path.startsWith("/img/uploads/")) {
            // An image a user uploaded (MediaApiStandIn).
            val upload = synchronized(state) { state.uploads[path.removePrefix("/img/uploads/")] }
            if (upload != null) send(exchange, 200, upload.second, upload.first) else send(exchange, 404, ByteArray(0), "text/plain")
            return
        }
        if (path.startsWith("/media/")) {
            val file = File(MEDIA, path.removePrefix("/media/"))
            if (file.isFile && file.parentFile == MEDIA) send(exchange, 200, file.readBytes(), URLConnection.guessContentTypeFromName(file.name)) else send(exchange, 404, ByteArray(0), "text/plain")
            return
        }
        if (path.startsWith("/identification/")) {
            // The identity verification's page (AuthApiStandIn): it goes straight back to the return URL.
            val page = if (path.endsWith("/done")) "<p>done</p>" else "<meta http-equiv=\"refresh\" content=\"0; url=$path/done\">"
            send(exchange, 200, page.toByteArray(), "text/html")
            return
        }
        if (path == "/postalcode/android" || path == "/www/postalcode/android") {
            // The postal code search page: the app's address form opens it in a WebView
            // whose bridge (window.Android) takes the chosen result (setAddress: postal code,
            // address, details). It searches the seeded postal codes for the query.
            send(exchange, 200, postalCodePage(query(exchange.requestURI.rawQuery)["query"].orEmpty()).toByteArray(), "text/html; charset=utf-8")
            return
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val token = headers["authorization"]?.removePrefix("Bearer ")
        val raw = exchange.requestBody.readBytes()
        val call = Call(
            query(exchange.requestURI.rawQuery),
            headers,
            raw.toString(Charsets.UTF_8),
            token?.let { state.userOfToken(it) }
        ).also { it.raw = raw }
        val segments = path.removePrefix("/api/").trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        current.set(call)
        try {
            if (!path.startsWith("/api/")) throw NotServed()
            if (exchange.requestMethod == "POST" && segments == listOf("auth", "refresh")) {
                answer(exchange, synchronized(state) { state.refresh(token) }, TokenRefresh::class.java, call)
                return
            }
            for (route in routes) {
                val params = route.match(exchange.requestMethod, segments) ?: continue
                val result = try {
                    synchronized(state) { route.invoke(params, call) }
                } catch (e: NotServed) {
                    continue
                }
                answer(exchange, result, route.resultType, call)
                return
            }
            throw NotServed()
        } catch (e: NotServed) {
            error(exchange, ApiError(404, 404, "Not found: ${exchange.requestMethod} $path"), call)
        } catch (e: ApiError) {
            error(exchange, e, call)
        } finally {
            current.remove()
        }
    }

    /** The search page: a query field, and each matching address as a choice that hands it to the app's bridge. */
    private fun postalCodePage(query: String): String {
        fun esc(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;").replace("'", "&#39;")
        val found = if (query.isBlank()) emptyList() else synchronized(state) { state.postalCodes.filter { query in it.second || query == it.first } }
        val rows = found.joinToString("") { (code, address) ->
            "<li><a href=\"#\" data-postal-code=\"${esc(code)}\" data-address1=\"${esc(address)}\" " +
                "onclick=\"Android.setAddress(this.dataset.postalCode, this.dataset.address1, ''); return false;\">[${esc(code)}] ${esc(address)}</a></li>"
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Postal code search</title></head><body>" +
            "<form method=\"get\"><input name=\"query\" value=\"${esc(query)}\" placeholder=\"Road name or building\"><button>Search</button></form>" +
            "<ul>$rows</ul>${if (query.isNotBlank() && found.isEmpty()) "<p>No results</p>" else ""}</body></html>"
    }

    private fun answer(exchange: HttpExchange, result: Any?, type: Type, call: Call) {
        if (result is Response<*>) {
            val bodyType = (type as ParameterizedType).actualTypeArguments[0]
            val body = result.body()
            val json = if (body == null || body == Unit) "" else moshi.adapter<Any>(bodyType).toJson(body)
            stamp(exchange, call)
            send(exchange, result.code(), json.toByteArray(), "application/json")
            return
        }
        stamp(exchange, call)
        val json = if (result == null || type == Unit::class.java) "" else moshi.adapter<Any>(type).toJson(result)
        send(exchange, 200, json.toByteArray(), "application/json")
    }

    private fun error(exchange: HttpExchange, e: ApiError, call: Call) {
        stamp(exchange, call)
        val json = moshi.adapter(ErrorBody::class.java).toJson(ErrorBody(code = e.code, message = e.message ?: ""))
        send(exchange, e.status, json.toByteArray(), "application/json")
    }

    /** The headers every answer carries: the config hash, and for a user the unread counts. */
    private fun stamp(exchange: HttpExchange, call: Call) {
        exchange.responseHeaders.add("X-KREAM-CONFIG-HASH", state.config.updateHash ?: "")
        call.user?.let { user ->
            val (social, market) = state.unreadCounts(user.id)
            exchange.responseHeaders.add("X-KREAM-NOTIFICATION-COUNT", "social:$social, market:$market, total:${social + market}")
        }
    }

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, type: String) {
        println("backend: ${exchange.requestMethod} ${exchange.requestURI} -> $status")
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.write(body)
    }

    private inner class Route(val verb: String, val template: List<String>, val method: Method, val standIn: Any) {
        /** The type the call answers: a suspend function's is its continuation's type argument. */
        val resultType: Type = (method.genericParameterTypes.lastOrNull() as? ParameterizedType)
            ?.takeIf { it.rawType == Continuation::class.java }
            ?.actualTypeArguments?.get(0)?.let { if (it is WildcardType) it.lowerBounds[0] else it }
            ?: method.genericReturnType

        val literals = template.count { !it.startsWith("{") }

        /** The path parameters of a number type: a segment that is not a number doesn't fit them. */
        private val numericParams: Set<String> = method.parameterAnnotations.indices
            .filter { method.parameterTypes[it] in NUMBERS }
            .mapNotNull { i -> method.parameterAnnotations[i].filterIsInstance<Path>().firstOrNull()?.value }.toSet()

        val numerics = numericParams.size

        fun match(requestVerb: String, segments: List<String>): Map<String, String>? {
            if (requestVerb != verb || segments.size != template.size) return null
            val params = mutableMapOf<String, String>()
            for ((part, segment) in template.zip(segments)) {
                if (part.startsWith("{") && part.endsWith("}")) params[part.substring(1, part.length - 1)] = segment
                else if (part != segment) return null
            }
            if (numericParams.any { params[it]?.toLongOrNull() == null }) return null
            return params
        }

        fun invoke(pathParams: Map<String, String>, call: Call): Any? {
            val types = method.genericParameterTypes
            val suspending = resultType != method.genericReturnType
            val count = if (suspending) types.size - 1 else types.size
            val args = (0 until count).map { i ->
                val annotations = method.parameterAnnotations[i]
                val path = annotations.filterIsInstance<Path>().firstOrNull()
                val query = annotations.filterIsInstance<Query>().firstOrNull()
                when {
                    path != null -> convert(pathParams[path.value], types[i])
                    query != null -> convert(call.query[query.value], types[i])
                    annotations.any { it is QueryMap } -> call.query
                    annotations.any { it is retrofit2.http.Part } -> part(call)
                    // A body that doesn't fit this call's type is another call's on the same path (a product's coupon
                    // and all its coupons share one): the next route is tried.
                    annotations.any { it is Body } -> try {
                        moshi.adapter<Any>(types[i]).fromJson(call.body.ifEmpty { "null" })
                    } catch (e: com.squareup.moshi.JsonDataException) {
                        throw NotServed()
                    }
                    else -> null
                }
            }
            try {
                if (!suspending) return method.invoke(standIn, *args.toTypedArray())
                val done = object : Continuation<Any?> {
                    override val context = EmptyCoroutineContext
                    override fun resumeWith(result: Result<Any?>) {}
                }
                return method.invoke(standIn, *args.toTypedArray(), done)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }

        /** A multipart request's first part (an upload's file), with its name, file name, type and bytes. */
        private fun part(call: Call): okhttp3.MultipartBody.Part? {
            val boundary = call.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return null
            val raw = call.raw
            val text = String(raw, Charsets.ISO_8859_1)
            val start = text.indexOf("--$boundary").takeIf { it >= 0 } ?: return null
            val headersEnd = text.indexOf("\r\n\r\n", start).takeIf { it >= 0 } ?: return null
            val end = text.indexOf("\r\n--$boundary", headersEnd).takeIf { it >= 0 } ?: return null
            val headers = text.substring(start, headersEnd).split("\r\n").associate { it.substringBefore(':').lowercase() to it.substringAfter(':', "").trim() }
            val disposition = headers["content-disposition"].orEmpty()
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: "file"
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val bytes = raw.copyOfRange(headersEnd + 4, end)
            val body = bytes.toRequestBody(headers["content-type"]?.toMediaTypeOrNull())
            return okhttp3.MultipartBody.Part.createFormData(name, fileName, body)
        }

        private fun convert(value: String?, type: Type): Any? = when {
            // An absent query parameter of a primitive type (an only_video flag, say) is its zero value.
            value == null && type == Boolean::class.javaPrimitiveType -> false
            value == null && type == Int::class.javaPrimitiveType -> 0
            value == null -> null
            type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> value.toIntOrNull()
            type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> value.toLongOrNull()
            type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> value.toBoolean()
            type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> value.toDoubleOrNull()
            type is Class<*> && type.isEnum -> moshi.adapter<Any>(type).fromJsonValue(value)
            else -> value
        }
    }

    companion object {
        private val NUMBERS = setOf(Int::class.javaPrimitiveType, Int::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaObjectType)

        val HOME = File(System.getProperty("backend.home", "stubs/backend"))
        val IMAGES = File(HOME, "images")
        val MEDIA = File(HOME, "media")

        fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

        /** Runs the stand-in on the given port (args[0], default 8080) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend(args.firstOrNull()?.toInt() ?: 8080).start()
            println("backend stand-in: http://127.0.0.1:${backend.port}/api/ (sign in as ${backend.state.accountHint()})")
        }
    }
}

/**
 * One page of [items] after [cursor] (the index the previous page ended at), with the
 * cursors the app reads.
 */
fun <P : Pagination, T> page(items: List<T>, cursor: String?, perPage: Int, wrap: (List<T>) -> P): P {
    val from = cursor?.toIntOrNull()?.coerceIn(0, items.size) ?: 0
    val to = minOf(items.size, from + perPage)
    return wrap(items.subList(from, to)).apply {
        total = items.size
        this.cursor = cursor
        this.perPage = perPage
        nextCursor = if (to < items.size) to.toString() else null
        prevCursor = if (from > 0) maxOf(0, from - perPage).toString() else null
    }
}
