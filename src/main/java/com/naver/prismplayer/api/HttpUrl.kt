/*
 * HttpUrl pairs a URL's parsed parts with one rendered string, and equality, hashing, printing and
 * conversion all use only that string. The Builder is filled either by parse from an android Uri
 * or by its setters, and buildUpon fills one from an existing instance. build() keeps the parts as
 * they are and stores the Builder's toString() rendering as the url. When no scheme is set, that
 * rendering falls back to the string kept by the last parse.
 */
package com.naver.prismplayer.api

import android.net.Uri
import com.naver.prismplayer.utils.substringBetween
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.net.URLEncoder
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so instances come only from EMPTY and Builder.build().
 */
class HttpUrl private constructor(
        val scheme: String? = null,
        val host: String? = null,
        val userInfo: String? = null,
        val authority: String? = null,
        val path: String? = null,
        val port: Int? = null,
        val queryParams: List<Pair<String, String>>? = null,
        val fragment: String? = null,
        val url: String
) {
    companion object {
        @JvmStatic
        val EMPTY = HttpUrl(url = "")

        @JvmStatic
        fun newBuilder(uri: Uri, encodeQueries: Boolean = true): HttpUrl.Builder? {
            return try {
                // parse throws IllegalArgumentException for Uri.EMPTY, and this catch turns that
                // or any other exception into a null Builder.
                Builder().parse(uri, encodeQueries)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Only the parts are copied, not the stored url string, so a copy whose scheme is null renders
     * as an empty string.
     */
    fun buildUpon(): HttpUrl.Builder {
        return HttpUrl.Builder().apply {
            scheme(scheme)
            userInfo(userInfo)
            authority(authority)
            host(host)
            path(path)
            port(port)
            queryParams(queryParams)
            fragment(fragment)
        }
    }

    /**
     * Two instances with different parts but the same rendered string are equal.
     */
    override fun equals(other: Any?) = other is HttpUrl && other.url == url

    override fun hashCode() = url.hashCode()

    override fun toString() = url

    @Throws(URISyntaxException::class)
    fun toURI() = URI(url)

    @Throws(MalformedURLException::class)
    fun toURL() = URL(url)

    fun toUri(): Uri = Uri.parse(url)

    class Builder {
        private val TAG = "HttpUrl@Builder"
        private var url: String = ""
        private var scheme: String? = null
        private var userInfo: String? = null
        private var authority: String? = null
        private var host: String? = null
        private var port: Int? = null
        private var path: String? = null
        private var queryParams: List<Pair<String, String>>? = null
        private var fragment: String? = null

        fun scheme(scheme: String?) = apply {
            this.scheme = scheme
        }

        fun userInfo(userInfo: String?) = apply {
            this.userInfo = userInfo
        }

        fun authority(authority: String?) = apply {
            this.authority = authority
        }

        fun host(host: String?) = apply {
            this.host = host
        }

        fun port(port: Int?) = apply {
            this.port = port
        }

        fun path(path: String?, urlEncode: Boolean = false) = apply {
            this.path = if (urlEncode) path?.let { urlEncode(path) } else path
        }

        fun queryParams(queryParams: List<Pair<String, String>>?, urlEncode: Boolean = false) = apply {
            this.queryParams = if (urlEncode)
                queryParams?.map {
                    // Blank values stay unencoded, so an empty value renders as a bare name with
                    // no '='.
                    it.first to if (it.second.isBlank()) it.second else urlEncode(it.second)
                }
            else
                queryParams
        }

        fun fragment(fragment: String?, urlEncode: Boolean = false) = apply {
            this.fragment = if (urlEncode) fragment?.let { urlEncode(fragment) } else fragment
        }

        fun parse(uri: Uri, encodeQueries: Boolean = true) = apply {
            require(uri != Uri.EMPTY) { "$TAG  parse: uri is empty" }
            scheme = uri.scheme
            // IPv6 hosts are taken from the bracketed part of the authority
            host = when {
                // For a bracketed IPv6 host, the text between '[' and ']' in the authority is
                // used, and uri.host is the fallback when no such text is found.
                uri.host?.contains('[') ?: false ->
                    (uri.authority?.substringBetween("[", "]", false, false)
                            ?: uri.host)
                else -> uri.host
            }
            userInfo = uri.encodedUserInfo
            authority = uri.encodedAuthority
            path = uri.encodedPath
            // Uri.port is -1 when the URI names no port, and that case is stored as null.
            port = if (uri.port != -1) uri.port else null
            uri.queryParameterNames?.let { params ->
                if (params.isNotEmpty()) {
                    // Blank names and names with no values are dropped, and only the first value
                    // of each name is kept. For example, "?a=1&a=2" yields just a to "1".
                    queryParams = params.asSequence()
                            .filterNot { it.isBlank() }
                            .map { param ->
                                uri.getQueryParameters(param)?.let { paramValues ->
                                    if (paramValues.isNotEmpty()) {
                                        param to if (encodeQueries) {
                                            URLEncoder.encode(paramValues.first(), "UTF-8")
                                        } else {
                                            paramValues.first()
                                        }
                                    } else {
                                        null
                                    }
                                }
                            }
                            .filterNotNull()
                            .toList()
                }
            }
            fragment = uri.encodedFragment
            url = uri.toString()
        }

        private fun defaultPort(scheme: String) = when (scheme) {
            "http" -> 80
            "https" -> 443
            else -> -1
        }

        // An explicit port wins, then the scheme's default, else -1. For example, "http" with no
        // port gives 80.
        private fun effectivePort(): Int = port ?: scheme?.let { defaultPort(it) } ?: -1

        private fun urlEncode(value: String): String = URLEncoder.encode(value, "UTF-8")

        override fun toString(): String {
            return StringBuilder().apply {
                scheme?.let {
                    append(it)
                    append("://")
                }
                userInfo?.let {
                    append(it)
                    append('@')
                }
                host?.let { append(host) }
                // This block runs when no port is set, or when a scheme is set. For example,
                // "https" with port null gives 443, which is that scheme's default, so nothing is
                // appended. "http" with 8080 appends ":8080".
                if (port == null || scheme != null) {
                    val actualPort = effectivePort()
                    if (scheme == null || actualPort != defaultPort(scheme!!)) {
                        append(':')
                        append(actualPort)
                    }
                }
                path?.let { append(it) }
                // A pair with an empty value renders as just its name, so a to "" becomes "?a".
                queryParams?.joinToString(prefix = "?", separator = "&") {
                    it.first + if (it.second.isNotEmpty()) "=" + it.second else ""
                }?.let { append(it) }
                fragment?.let {
                    append("#")
                    append(it)
                }
                // Without a scheme, or if nothing was appended, everything built so far is
                // replaced by the string stored by parse, which is empty unless parse has run.
                if (isEmpty() || scheme == null) {
                    clear()
                    append(url)
                }
            }.toString()
        }

        // The parts go into the HttpUrl unchanged, and only the url comes from toString(), so the
        // two can disagree when the scheme is null.
        fun build(): HttpUrl = HttpUrl(scheme, host, userInfo, authority, path, port, queryParams, fragment, toString())
    }
}
