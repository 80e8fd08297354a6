/*
 * Offers setup hooks for OkHttp clients that leave the builder unchanged.
 */
package app.net

import android.content.Context
import okhttp3.OkHttpClient

object NetworkConfigurer {
    fun initialize(context: Context) {
        // No-op.
    }

    fun configureBuilder(builder: OkHttpClient.Builder) {
        // No-op.
    }
}
