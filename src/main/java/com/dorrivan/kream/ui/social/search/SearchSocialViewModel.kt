package com.dorrivan.kream.ui.social.search

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrivan.kream.models.social.ObjectType
import com.dorrivan.kream.models.social.SocialObject
import com.dorrivan.kream.prefs.SocialHistoryPreferences
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.util.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import preference.FlagPreferences
import preference.SocialHistoryStore
import com.dorrivan.kream.data.social.SocialRepository
import socialsearch.HistoryChangeListener
import socialsearch.NavigateSearchTab
import com.dorrivan.kream.ui.social.SocialUiEvent.NavigateSocialFeed
import socialsearch.SearchHistoryPagingSource
import socialsearch.SearchSocialState
import socialsearch.ShowDeleteAllHistoryDialog
import socialsearch.ShowDeleteHistoryDialog

/**
 * Keeps the social search screen's query and paged search history in Orbit state, turns chosen
 * search results into navigation side effects, and writes history changes to the preferences. Flag
 * preference members are forwarded to the given delegate.
 */
class SearchSocialViewModel(
    delegate: FlagPreferences,
    private val repository: SocialRepository,
    private val prefsHolder: SocialHistoryStore
) : BaseViewModel<SearchSocialState, SearchSocialSideEffect>(), FlagPreferences by delegate {

    /**
     * Holds the source most recently built by the Pager factory, so updateHistory can invalidate
     * it. Invalidation makes the Pager call the factory again.
     */
    private var pagingSource: SearchHistoryPagingSource? = null
    /**
     * Every new paging source snapshots this list, starting at offset 0. updateHistory replaces it
     * as a whole.
     */
    private var history = listOf<SearchItem.SocialHistoryItem>()
    /**
     * Pages hold 10 items. cachedIn keeps loaded pages in viewModelScope, so collectors share them
     * instead of reloading.
     */
    val pagingDataFlow = Pager(PagingConfig(10)) {
        SearchHistoryPagingSource(history, 0).also { pagingSource = it }
    }.flow.cachedIn(viewModelScope)

    /**
     * Registered with the preferences' change notifier in init and removed in onCleared.
     */
    private val historyListener = HistoryChangeListener(this)

    init {
        // Loads saved history before collection starts. pagingSource is still null here, so
        // nothing is invalidated, and the first source reads this list.
        updateHistory(null)
        viewModelScope.launch {
            launch {
                // Every PagingData emission is copied into state for the screen to render.
                pagingDataFlow.collect { pagingData ->
                    intent { reduce { state.copy(pagingData = pagingData) } }
                }
            }
            launch {
                // Every user event reloads history from the preferences; the event's value is
                // ignored.
                repository.userEvents.collect {
                    updateHistory(null)
                }
            }
        }
        (prefsHolder as SocialHistoryPreferences).changeNotifier.addListener(historyListener)
    }

    /**
     * Starts with no query and an empty page stream.
     */
    override fun initialState() = SearchSocialState(null, PagingData.empty())

    fun navigateSearchTab(searchTab: Int) {
        intent { postSideEffect(NavigateSearchTab(searchTab)) }
    }

    fun navigateSocialFeed(socialObject: SocialObject?) {
        intent {
            // A user opens a profile by user name. A hashtag drops one leading '#', so "#shoes"
            // becomes "shoes" and "##a" becomes "#a". A product opens its feed by id. A null
            // object, another type or a missing field yields null, and nothing happens.
            val args = when (socialObject?.objectType) {
                ObjectType.SocialUser -> socialObject?.userName?.let {
                    SocialArgs.Profile(
                        null,
                        it
                    )
                }
                ObjectType.HashTag -> socialObject?.hashTag?.let {
                    SocialArgs.HashTagFeed(
                        if (it.startsWith("#")) it.substring(
                            startIndex = 1,
                            endIndex = it.length
                        ) else it
                    )
                }
                ObjectType.Product -> socialObject?.product?.let {
                    SocialArgs.ProductFeed(it.id)
                }
                else -> null
            }

            // args is non-null only when socialObject was non-null, so the !! holds. History is
            // saved only for results that navigate.
            args?.let {
                saveHistory(socialObject!!)
                postSideEffect(NavigateSocialFeed(it))
            }
        }
    }

    fun submitQuery(query: String) {
        intent { reduce { state.copy(query = query) } }
    }

    fun showDeleteHistoryDialog(item: SearchItem.SocialHistoryItem) {
        intent { postSideEffect(ShowDeleteHistoryDialog(item)) }
    }

    fun showDeleteAllHistoryDialog() {
        intent { postSideEffect(ShowDeleteAllHistoryDialog) }
    }

    /**
     * Only users, hashtags and products are stored; other types are dropped without a write.
     */
    private fun saveHistory(socialObject: SocialObject) {
        val item = when (socialObject.objectType) {
            ObjectType.SocialUser,
            ObjectType.HashTag,
            ObjectType.Product -> SearchItem.SocialHistoryItem(socialObject = socialObject)
            else -> null
        }
        item?.let {
            // Adds the entry, then reloads the list from the preferences, so the paging source
            // sees the stored result.
            viewModelScope.launch(Dispatchers.Main) {
                (prefsHolder as SocialHistoryPreferences).addHistory(it)
                updateHistory(null)
            }
        }
    }

    fun saveHistory(text: String?) {
        // Null or blank text is ignored. Other text is trimmed, so "  boots " is stored as
        // "boots".
        if (!text.isNullOrBlank()) {
            viewModelScope.launch(Dispatchers.Main) {
                (prefsHolder as SocialHistoryPreferences).addHistory(SearchItem.SocialHistoryItem(query = text.trim()))
                updateHistory(null)
            }
        }
    }

    fun deleteHistory(item: SearchItem.SocialHistoryItem) {
        viewModelScope.launch(Dispatchers.Main) {
            val prefs = prefsHolder as SocialHistoryPreferences
            val list = prefs.loadHistory().toMutableList()
            // Text entries match by text, social entries by the key of their object type
            val index = list.indexOfFirst { existing ->
                val text = item.text
                if (text != null) {
                    existing.text == text
                } else {
                    val socialObject = item.socialObject
                    // A social entry whose object is null or of another type never matches, so
                    // nothing is removed.
                    when (socialObject?.objectType) {
                        ObjectType.SocialUser -> socialObject?.userName == existing.socialObject?.userName
                        ObjectType.HashTag -> socialObject?.hashTag == existing.socialObject?.hashTag
                        // Products compare by the equality of the whole product object, not by id.
                        ObjectType.Product -> socialObject?.product == existing.socialObject?.product
                        else -> false
                    }
                }
            }.takeIf { it != -1 }
            // At most one entry, the first match, is removed.
            index?.let { list.removeAt(it) }
            // The list is cut to its first 10 entries even when nothing matched. For example, 12
            // stored entries minus one match leaves 11, and 10 are written.
            prefs.historyJson = toJson(list.take(10))
            updateHistory(null)
        }
    }

    fun deleteAllQuery() {
        viewModelScope.launch(Dispatchers.Main) {
            val prefs = prefsHolder as SocialHistoryPreferences
            // Stores an empty JSON list instead of deleting the key.
            prefs.historyJson = toJson(emptyList<SearchItem.SocialHistoryItem>())
            updateHistory(null)
        }
    }

    /**
     * A null argument reloads from the preferences. A given list is shown as is and is not saved.
     * Invalidating makes the Pager rebuild from offset 0 with the new list.
     */
    fun updateHistory(historyList: List<SearchItem.SocialHistoryItem>?) {
        history = historyList ?: (prefsHolder as SocialHistoryPreferences).loadHistory()
        pagingSource?.invalidate()
    }

    /**
     * Removes the listener that init added.
     */
    override fun onCleared() {
        (prefsHolder as SocialHistoryPreferences).changeNotifier.removeListener(historyListener)
    }
}
