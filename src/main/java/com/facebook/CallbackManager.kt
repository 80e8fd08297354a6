package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl
import kotlin.jvm.JvmStatic

/**
 * Handles the callback for an `Activity`. This class is designed to be run from the host
 * `Activity`s `onActivityResult` method.
 */
interface CallbackManager {
    /**
     * Method to be invoked from the host Activity's onActivityResult method.
     *
     * @param requestCode the request code
     * @param resultCode the result code
     * @param data the result data
     * @return whether the result was handled
     */
    public fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * Represents the parameters to an `onActivityResult` call.
     */
    public data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )

    /** Factory class for creating `CallbackManager` instances */
    object Factory {
        /**
         * Creates a new `CallbackManager`.
         *
         * @return a new `CallbackManager`
         */
        @JvmStatic fun create(): CallbackManager = CallbackManagerImpl()
    }
}
