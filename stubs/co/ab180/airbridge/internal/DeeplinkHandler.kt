// Stand-in for the Airbridge SDK's DeeplinkHandler (not served). No Airbridge server stands behind
// it, so no intent is a tracking link it could resolve: each answers onFailure (the app opens an
// intent's own link itself).
package co.ab180.airbridge.internal

import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.AirbridgeCallback

class DeeplinkHandler {
    fun resolve(intent: Intent, callback: AirbridgeCallback<Uri>) {
        callback.onFailure(IllegalArgumentException("No Airbridge tracking link: ${intent.data}"))
        callback.onComplete()
    }
}
