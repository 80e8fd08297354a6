/*
 * Wraps a FirebaseCrashlytics instance so that custom keys can be set through typed setters. Each
 * setter forwards its key and value unchanged to setCustomKey on that instance.
 */
package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsKeyBuilder(@JvmField val crashlytics: FirebaseCrashlytics) {
    fun setDouble(key: String, value: Double) = crashlytics.setCustomKey(key, value)
    fun setFloat(key: String, value: Float) = crashlytics.setCustomKey(key, value)
    fun setInt(key: String, value: Int) = crashlytics.setCustomKey(key, value)
    fun setLong(key: String, value: Long) = crashlytics.setCustomKey(key, value)
    fun setString(key: String, value: String) = crashlytics.setCustomKey(key, value)
    fun setBoolean(key: String, value: Boolean) = crashlytics.setCustomKey(key, value)
}
