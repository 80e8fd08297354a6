// Stand-in for the Airbridge SDK's DeeplinkHandler (not served). No Airbridge server stands behind
// it to resolve tracking links: the intent's own data URI is the deep link; an intent without one
// answers onFailure.
package co.ab180.airbridge.internal

import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.AirbridgeCallback

class DeeplinkHandler {
    fun resolve(intent: Intent, callback: AirbridgeCallback<Uri>) {
        val uri = intent.data
        if (uri != null) {
            callback.onSuccess(uri)
        } else {
            callback.onFailure(IllegalArgumentException("The intent carries no deep link"))
        }
        callback.onComplete()
    }
}
