package com.dorrivan.kream.prefs

import android.content.Context
import android.content.SharedPreferences
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import com.dorrivan.kream.ui.social.search.DefaultSearchSocialHistoryPreference
import preference.FlagPreferences
import preference.SocialHistoryStore

/**
 * The style search's history under the names SearchSocialViewModel calls it by (written from it):
 * DefaultSearchSocialHistoryPreference's stored list (its file and key), with a notifier that tells
 * the view model when the list changes.
 */
class SocialHistoryPreferences(context: Context) : SocialHistoryStore, FlagPreferences {

    private val store = DefaultSearchSocialHistoryPreference(context)

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("SearchSocialHistoryPreference", Context.MODE_PRIVATE)

    val changeNotifier = ChangeNotifier()

    /** Listeners of the stored list (SharedPreferences keeps them weakly; held here). */
    class ChangeNotifier {
        private val listeners = mutableListOf<() -> Unit>()

        private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> listeners.toList().forEach { it() } }

        internal fun register(preferences: SharedPreferences) = preferences.registerOnSharedPreferenceChangeListener(preferenceListener)

        fun addListener(listener: () -> Unit) {
            listeners += listener
        }

        fun removeListener(listener: () -> Unit) {
            listeners -= listener
        }
    }

    init {
        changeNotifier.register(preferences)
    }

    fun addHistory(item: SearchItem.SocialHistoryItem) = store.addHistoryItem(item)

    fun loadHistory(): List<SearchItem.SocialHistoryItem> = store.loadHistory()

    /** The stored list as JSON (the view model writes a trimmed or empty list). */
    var historyJson: String
        get() = preferences.getString("historyList", null).orEmpty()
        set(value) = preferences.edit().putString("historyList", value).apply()
}
