package common

import android.content.Context
import android.net.Uri
import com.dorrivan.kream.util.UriScheme

/** Opens a link the way the app opens any (PointFragment's history rows): through UriScheme. */
object LinkHandler {
    fun open(context: Context, url: String, supportDefer: Boolean) =
        UriScheme.handleUri(context, Uri.parse(url), supportDefer)
}
