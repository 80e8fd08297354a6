/*
 * Rewrites string image URLs in Coil requests tagged with a ProductImageScale so the image host
 * serves a scaled version, then lets the chain continue. Untagged requests, non-string data and
 * other hosts keep their original URL. If the rewrite fails, the original request proceeds.
 */
package app.initializer

import android.net.Uri
import coil.intercept.Interceptor
import coil.request.ImageResult
import com.dorrivan.kream.util.ProductImageScale

class ScaledUrlInterceptor : Interceptor {
    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val originalRequest = chain.request
        var request = originalRequest
        var data = originalRequest.data
        if (request.tags.asMap()
                .containsKey(ProductImageScale::class.java) && data is String
        ) {
            val scale = request.tags.tag<ProductImageScale>()
            if (scale != null) {
                try {
                    if (Uri.parse(data).host?.contains("cloudinary.com", true) == true) {
                        // The size path goes after /image/upload/, e.g. ".../image/upload/a.jpg"
                        // becomes ".../image/upload/<sizePath>/a.jpg".
                        data = data.replace(
                            "/image/upload/",
                            "/image/upload/${scale.sizePath}/"
                        )
                    } else if (Uri.parse(data).host?.contains(
                            "kream-phinf.pstatic.net",
                            true
                        ) == true
                    ) {
                        // For this host the size is appended as a type query parameter, and any
                        // existing query is kept.
                        val parseUri = Uri.parse(data)
                        data = parseUri
                            .buildUpon()
                            .appendQueryParameter("type", scale.sizeParam)
                            .build()
                            .toString()
                    }
                    // The request is rebuilt whenever a scale tag is present, even when neither
                    // host matched and the data is unchanged.
                    request = originalRequest.newBuilder().data(data).build()
                } catch (e: Exception) {
                    // The original request is used when the URL can't be rewritten.
                }
            }
        }
        return chain.proceed(request)
    }

}
