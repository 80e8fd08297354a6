// Stand-in for com.google.firebase:firebase-crashlytics (FirebaseCrashlytics), which the registry
// does not serve. No crash server here: logs, exceptions, keys and the user id go nowhere.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    fun log(message: String) {}

    fun recordException(throwable: Throwable) {}

    fun sendUnsentReports() {}

    fun setUserId(identifier: String) {}

    fun setCustomKey(key: String, value: Boolean) {}

    fun setCustomKey(key: String, value: Double) {}

    fun setCustomKey(key: String, value: Float) {}

    fun setCustomKey(key: String, value: Int) {}

    fun setCustomKey(key: String, value: Long) {}

    fun setCustomKey(key: String, value: String) {}

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
