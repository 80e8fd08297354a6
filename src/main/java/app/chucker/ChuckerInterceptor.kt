/*
 * Provides an OkHttp interceptor with a configuration builder. Every setter returns the same
 * builder so calls chain, and build passes that builder to the private constructor, which keeps
 * nothing from it. intercept forwards each request unchanged, and the context-only constructor
 * takes the same builder path.
 */
package app.chucker

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

// No-op interceptor; the builder options are accepted and ignored

class ChuckerInterceptor private constructor(builder: Builder) : Interceptor {
    constructor(context: Context) : this(Builder(context))

    class Builder(val context: Context) {
        fun setCollector(collector: com.chuckerteam.chucker.api.ChuckerCollector): Builder = this
        fun redactHeaderNames(vararg headerNames: String): Builder = this
        fun setAlwaysReadResponseBody(always: Boolean): Builder = this
        // Each call yields a new interceptor, and repeated builds behave identically because no
        // option is stored.
        fun build(): ChuckerInterceptor = ChuckerInterceptor(this)
        fun setMaxContentLength(max: Long): Builder = this
        fun redactHeaderList(headerNames: Iterable<String>): Builder = this
        fun setLogEnabled(enabled: Boolean): Builder = this
        fun setDecoder(decoder: Any): Builder = this
        fun excludePaths(vararg paths: String): Builder = this
    }

    // In the stub implementation we simply pass requests through.
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    // allow chaining like ChuckerInterceptor(ctx).redactHeaders(...)
    fun redactHeaders(vararg names: String): ChuckerInterceptor = this
}
