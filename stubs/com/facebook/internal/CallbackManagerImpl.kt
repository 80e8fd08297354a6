// Stand-in for the Facebook SDK's CallbackManagerImpl (not served). No Facebook login or share
// flow is in this build, so no callback is registered and no activity result is handled.
package com.facebook.internal

import android.content.Intent
import com.facebook.CallbackManager

class CallbackManagerImpl : CallbackManager {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}
