package deeplink

import android.net.Uri

/**
 * True for the app's own scheme, the one UriScheme builds its entry URIs with.
 */
fun Uri.isKreamScheme(): Boolean = scheme == "kreamapp"
