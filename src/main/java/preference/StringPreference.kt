package preference

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/** A string kept under [key] in the given preferences, "" while unset (written from DefaultRecentlyQueryPreference). */
class StringPreference(private val prefs: Lazy<SharedPreferences>, private val key: String) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String = prefs.value.getString(key, null).orEmpty()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        prefs.value.edit().putString(key, value).apply()
    }
}
