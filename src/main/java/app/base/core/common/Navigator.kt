package app.base.core.common

import android.app.Activity
import android.net.Uri
import com.dorrivan.kream.util.UriScheme

/**
 * Opens the app's own pages from a web page (SimpleWebActivity): a link of the app's scheme goes
 * through UriScheme, as the app opens any of its links.
 */
object Navigator {
    fun navToAuctionDetail(activity: Activity, uri: Uri, supportDefer: Boolean) =
        UriScheme.handleUri(activity, uri, supportDefer)
}
