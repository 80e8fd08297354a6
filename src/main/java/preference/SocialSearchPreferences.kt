package preference

import androidx.lifecycle.LiveData
import com.dorrivan.kream.ui.shop.search.item.SearchItem

// The style search's history store under the names its classes take it by (written from them).

/** The flags the style search's view model is handed with its history store (it reads none). */
interface FlagPreferences

/** The style search's history store, as its view model is handed it (SocialHistoryPreferences). */
interface SocialHistoryStore

/** The stored history of the style search: the newest ten, a query or a user, tag or product each. */
interface SearchSocialHistoryPreference {
    fun clearHistory()

    fun removeHistoryItem(item: SearchItem.SocialHistoryItem)

    fun loadHistory(): List<SearchItem.SocialHistoryItem>

    fun getHistory(): LiveData<List<SearchItem.SocialHistoryItem>>

    fun addHistoryItem(item: SearchItem.SocialHistoryItem)
}
