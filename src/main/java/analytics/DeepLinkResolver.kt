package analytics

import android.content.Intent
import android.net.Uri

/**
 * Written from its implementation (DeepLinkHandler) and callers: resolves the link an app start
 * carries, a deferred install link or an intent's link, to a Uri, or reports why it could not.
 */
interface DeepLinkResolver {
    fun resolveDeepLink(onSuccess: (Uri) -> Unit, onFailure: (error: String) -> Unit)

    fun resolveIntent(intent: Intent?, onSuccess: (Uri) -> Unit, onFailure: (error: String) -> Unit)
}
