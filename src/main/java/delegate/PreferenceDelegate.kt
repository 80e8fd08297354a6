package delegate

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A string kept in SharedPreferences under [key] (the style search's history, written from
 * DefaultSearchSocialHistoryPreference): empty until written.
 */
class PreferenceDelegate(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String
) : ReadWriteProperty<Any?, String> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): String =
        preferences.value.getString(key, null).orEmpty()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        preferences.value.edit().putString(key, value).apply()
    }
}
