package common

import android.content.Context
import android.net.Uri
import com.dorrivan.kream.util.UriScheme

/** Opens an agreement's link (written from its caller, TransactionAgreementView): the app's link handling. */
object SearchUris {
    fun openUri(context: Context, uri: Uri, supportDefer: Boolean) = UriScheme.handleUri(context, uri, supportDefer)
}
