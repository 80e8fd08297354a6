/*
 * Keeps up to five recent search queries as one separator-joined string in private
 * SharedPreferences and republishes them through LiveData. Each write rebuilds the whole string.
 * The change listener then pushes the re-read list to queryListLiveData.
 */
package com.dorrivan.kream.ui.shop.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import history.RecentlyQueryPreference
import preference.StringPreference

class DefaultRecentlyQueryPreference(context: Context) : RecentlyQueryPreference {

    /**
     * Lazy, so the file is opened and the listener registered on the first read or write, after
     * construction has set prefsListener.
     */
    private val prefs = lazy {
        context.applicationContext.getSharedPreferences(KEY_RECENTLY_QUERY_INFO, Context.MODE_PRIVATE)
            .apply { registerOnSharedPreferenceChangeListener(prefsListener) }
    }

    /**
     * Re-read and re-split on every access, so this always reflects the latest stored string.
     */
    override val queryList: List<String>
        get() = TextUtils.split(
            StringPreference(prefs, KEY_QUERY_LIST).getValue(this, this::queryList),
            SPLIT_STRING
        ).toList()

    /**
     * Set only by prefsListener after a write, so it holds no value until the first change.
     */
    override val queryListLiveData = MutableLiveData<List<String>>()

    @SuppressLint("ApplySharedPref")
    override fun addQuery(query: String) {
        // Newest query first, followed by at most four earlier ones
        var resultList = query.trim()
        var count = 1
        queryList.forEach {
            if (count < 5) {
                if (query.trim() != it) {
                    resultList += SPLIT_STRING + it
                    count += 1
                }
            }
        }
        prefs.value.edit().putString(KEY_QUERY_LIST, resultList).apply()
    }

    @SuppressLint("ApplySharedPref")
    override fun removeQuery(query: String?) {
        // When the filtered list is empty, this writes an empty string instead of joining nothing.
        val resultList = queryList.filter { it != query }
            .takeIf { it.isNotEmpty() }?.joinToString(SPLIT_STRING).orEmpty()
        prefs.value.edit().putString(KEY_QUERY_LIST, resultList).apply()
    }

    @SuppressLint("ApplySharedPref")
    override fun removeAllQuery() {
        prefs.value.edit().putString(KEY_QUERY_LIST, "").apply()
    }

    /**
     * Runs for every key change in this file, but only the query list key triggers a LiveData
     * update.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            KEY_QUERY_LIST -> {
                queryListLiveData.value = queryList
            }
            else -> {

            }
        }
    }

    companion object {
        private const val SPLIT_STRING = "@SPLIT_QUERY@"
        private const val KEY_RECENTLY_QUERY_INFO = "recentlyQueryInfo"
        private const val KEY_QUERY_LIST = "queryList"
    }
}
