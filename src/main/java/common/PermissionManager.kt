package common

import android.content.Context
import android.net.Uri
import com.dorrivan.kream.util.UriScheme

/**
 * The app links the shop search's fragment reads (written from its caller): whether a link is a shop search, and
 * the app's handling of any other link.
 */
object PermissionManager {
    /** A `kreamapp://shop/search` link. */
    fun isSearchUri(uri: Uri): Boolean =
        uri.host == UriScheme.Host.Shop.host && uri.pathSegments.firstOrNull() == UriScheme.Path.Search.path

    /** Opens [uri] as the app opens its links ([fromOutside]: the link came with the screen's start). */
    @Suppress("UNUSED_PARAMETER")
    fun checkSchemeUri(context: Context, uri: Uri, fromOutside: Boolean) = UriScheme.handleUri(context, uri)
}
