/*
 * Keeps a social-search history of at most ten entries as one JSON string in a private
 * SharedPreferences file. Each change reads the whole list through loadHistory, edits it in memory
 * and writes it all back through saveHistory into the delegated historyPref property. Adding an
 * entry that matches an existing one moves it to the front instead of duplicating it. The
 * preferences file is opened lazily and gets prefListener registered on first open, and getHistory
 * exposes historyLiveData, which this class never assigns itself.
 */
package com.dorrivan.kream.ui.social.search

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import preference.SearchSocialHistoryPreference
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.social.ObjectType
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import com.dorrivan.kream.util.toJson
import com.squareup.moshi.Types
import listener.HistoryPrefListener
import delegate.PreferenceDelegate

class DefaultSearchSocialHistoryPreference(
    context: Context
) : SearchSocialHistoryPreference {

    /**
     * Lazy so the file is first opened after construction, when prefListener, declared below, is
     * already set; an eager initializer would read prefListener before it is assigned.
     */
    private val pref: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences(
            "SearchSocialHistoryPreference",
            Context.MODE_PRIVATE
        ).also {
            it.registerOnSharedPreferenceChangeListener(
                prefListener
            )
        }
    }

    private val historyLiveData: MutableLiveData<List<SearchItem.SocialHistoryItem>> = MutableLiveData()
    private val prefListener = HistoryPrefListener(this)
    /**
     * Reads and writes the JSON string stored under the "historyList" key.
     */
    private var historyPref by PreferenceDelegate(pref, "historyList")


    override fun clearHistory() {
        // Stores a serialized empty list rather than removing the key, so loadHistory parses it to
        // an empty list.
        saveHistory(emptyList<SearchItem.SocialHistoryItem>().toJson())
    }

    override fun removeHistoryItem(item: SearchItem.SocialHistoryItem) {
        val current = loadHistory().toMutableList()
        // Same query text, or else the same user, hashtag or product
        val index = current.indexOfFirst {
            // When item has a query, only query text is compared and the socialObject branch is
            // never reached, because the comparison gives a non-null Boolean.
            item.query?.let { q ->
                it.query == q
            } ?: when (item.socialObject?.type) {
                ObjectType.SocialUser -> item.socialObject?.userName == it.socialObject?.userName
                ObjectType.HashTag -> item.socialObject?.hashTag == it.socialObject?.hashTag
                ObjectType.Product -> item.socialObject?.product == it.socialObject?.product
                else -> false
            }
        }
        // Only the first match is removed; if nothing matches, the list is saved unchanged.
        if (index != -1) {
            current.removeAt(index)
        }
        // take(10) trims here only if more than ten entries were already stored.
        saveHistory(current.take(10).toJson())
    }

    // Falls back to an empty list when the stored JSON is missing or unreadable
    override fun loadHistory(): List<SearchItem.SocialHistoryItem> =
        try {
            KreamApp.instance.moshi
                .adapter<List<SearchItem.SocialHistoryItem>>(
                    Types.newParameterizedType(List::class.java, SearchItem.SocialHistoryItem::class.java)
                )
                .fromJson(historyPref) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

    override fun getHistory(): LiveData<List<SearchItem.SocialHistoryItem>> =
        historyLiveData

    override fun addHistoryItem(item: SearchItem.SocialHistoryItem) {
        val current = loadHistory().toMutableList()
        // Same query text, or else the same user, hashtag or product
        val index = current.indexOfFirst {
            item.query?.let { q ->
                it.query == q
            } ?: when (item.socialObject?.type) {
                ObjectType.SocialUser -> item.socialObject?.userName == it.socialObject?.userName
                ObjectType.HashTag -> item.socialObject?.hashTag == it.socialObject?.hashTag
                ObjectType.Product -> item.socialObject?.product == it.socialObject?.product
                else -> false
            }
        }
        if (index != -1) {
            current.removeAt(index)
        }
        // Newest first: ten stored entries with no match become eleven and take(10) drops the
        // oldest at the end, while a match at index 4 is moved to the front and the size stays
        // ten.
        current.add(0, item)
        saveHistory(current.take(10).toJson())
    }

    private fun saveHistory(history: String) {
        historyPref = history
    }
}
