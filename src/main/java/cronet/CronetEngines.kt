package cronet

import android.content.Context
import org.chromium.net.CronetEngine

/**
 * Builds the engine CronetEngineWrapper wraps, with its user agent and Brotli setting. Written from
 * that caller: null when no Cronet implementation is present (as CronetEngineProvider answers), and
 * CronetDataSourceFactory then hands every request to its fallback factory.
 */
object CronetEngines {
    @JvmStatic
    fun create(context: Context, userAgent: String?, enableBrotli: Boolean): CronetEngine? =
        runCatching {
            CronetEngine.Builder(context)
                .apply { if (userAgent != null) setUserAgent(userAgent) }
                .enableBrotli(enableBrotli)
                .build()
        }.getOrNull()
}
