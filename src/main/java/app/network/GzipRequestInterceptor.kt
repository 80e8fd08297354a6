/*
 * Decompresses gzip-encoded responses. intercept sends a rebuilt copy of the request, then checks
 * whether the Content-Encoding header is exactly the case-sensitive value gzip. If it is,
 * uncompress swaps the body for its inflated contents.
 */
package app.network

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.buffer
import okio.gzip

class GzipRequestInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().build()).run {
            when (isGzipped()) {
                true -> uncompress()
                else -> this
            }
        }
    }
    
    fun Response.isGzipped(): Boolean {
         return (this.header("Content-Encoding") != null) && (this.header("Content-Encoding") == "gzip")
    }
    
    fun Response.uncompress(): Response {
        if(body != null) {
            val body = this.body!!
            // Reads the whole inflated body into one UTF-8 string in memory and gives the new body
            // the original content type.
            val nBody = body.source().gzip().buffer().readUtf8().toResponseBody(body.contentType())
            return this.newBuilder()
                .body(nBody)
                .sentRequestAtMillis(this.sentRequestAtMillis)
                .build()
        }
        return this
    }
}
