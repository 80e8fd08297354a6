package app.base.core.deeplink

import android.net.Uri
import deeplink.isKreamScheme

/** Whether a web page's link is one of the app's own (SimpleWebActivity opens it in the app, not the page). */
fun Uri.checkAskQuestion(): Boolean = isKreamScheme()
