// Stand-in for the Airbridge SDK's AirbridgeJavascriptInterface (not served): the object injected
// into a WebView as AirbridgeNative. It offers the page no methods, so web events reach nothing.
package co.ab180.airbridge.internal.hybrid

import co.ab180.airbridge.internal.Tracker
import co.ab180.airbridge.internal.user.UserStorage

internal class AirbridgeJavascriptInterface(
    val webToken: String,
    private val userStorage: UserStorage,
    private val tracker: Tracker
)
