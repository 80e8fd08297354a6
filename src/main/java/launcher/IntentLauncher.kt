package launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Written from its caller (util/BaseWebViewClient, an `intent:` link of a web page): starts the
 * activity the intent names from the given context. An intent no app handles throws, which the
 * caller catches to fall back to the link's fallback URL or the store page.
 */
object IntentLauncher {
    fun startActivity(context: Context, intent: Intent, options: Bundle?) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }
}
