package cronet

import android.content.Context
import org.chromium.net.CronetEngine

/**
 * Makes the process's Cronet engine (player/upstream/HttpDataSourceProvider keeps the one it gets).
 * Written from its caller: null when no Cronet implementation is present, and the caller then uses
 * the default HTTP stack.
 */
object CronetEngineProvider {
    fun create(context: Context): CronetEngine? =
        runCatching { CronetEngine.Builder(context).build() }.getOrNull()
}
