package crashlytics

import crashlytics.i_2

/**
 * Each setter passes its key and value unchanged to a separate method of the wrapped instance.
 */
class CrashlyticsKeyBuilder(@JvmField val crashlytics: i_2) {
    fun setDouble(key: String, value: Double) = crashlytics.k(key, value)
    fun setFloat(key: String, value: Float) = crashlytics.l(key, value)
    fun setInt(key: String, value: Int) = crashlytics.m(key, value)
    fun setLong(key: String, value: Long) = crashlytics.n(key, value)
    fun setString(key: String, value: String) = crashlytics.o(key, value)
    fun setBoolean(key: String, value: Boolean) = crashlytics.p(key, value)
}
