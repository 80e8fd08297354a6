package com.dorrivan.kream.ui.social.search

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ProductRelease
import com.dorrivan.kream.models.social.ObjectType
import com.dorrivan.kream.models.social.SocialObject
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import com.dorrivan.kream.ui.widget.SearchTextView

// The style search (SearchSocialActivity's graph): its state, tabs and the forms in which its
// fragment, view model and tabs call the search box, the history rows and the social objects
// (written from those callers; each hands on to the member it stands for).

/** The search's state: the typed query and the stored history's rows for the search box. */
data class SearchSocialState(
    val query: String?,
    val pagingData: PagingData<SearchItem>
)

/**
 * The search's side effects: its own (socialsearch's NavigateSearchTab and the delete questions)
 * and the Style screens' NavigateSocialFeed, which its fragment handles in one `when`.
 */
typealias SearchSocialSideEffect = Any

/** The result tabs, in their pager's order. */
enum class Tab(@StringRes val titleResId: Int) {
    All(R.string.search_social_tab_all),
    Profile(R.string.search_social_tab_profile),
    Tag(R.string.search_social_tab_tag),
    ProductTag(R.string.search_social_tab_product_tag)
}

/** A result tab the search fragment keeps as its current one. */
interface SearchTab : screen.ScrollableScreen {
    val query: String get() = ""

    override fun scrollToTop() = Unit

    fun hideList() = Unit

    fun hideRecyclerView() = hideList()
}


// The search box (SearchTextView) under the names the fragment calls it by.

fun SearchTextView.setOnUpdateSearchQueryListener(listener: (String) -> Unit) {
    onUpdateSearchQueryListener = listener
}

fun SearchTextView.setOnSubmitQueryListener(listener: (String, Boolean) -> Unit) {
    onSubmitQueryListener = listener
}

/** A drop-down row tapped (the view's rows are the search's search.item.SearchItem; the fragment checks the kind). */
fun SearchTextView.setOnSearchItemClickListener(listener: (Any, Int?, String?, Int) -> Unit) {
    onSearchItemClickListener = { item, section, keyword, position -> listener(item, section, keyword, position) }
}

/**
 * A history row's long press and the history header's delete-all: SearchTextView's drop-down
 * lists products (SearchEntryAdapter), not history rows, so nothing calls these (the style search's
 * own drop-down is not in the tree); kept as given.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchTextView.setOnSearchItemLongClickListener(listener: (Any) -> Unit) = Unit

@Suppress("UNUSED_PARAMETER")
fun SearchTextView.setOnDeleteAllItemClickListener(listener: (Any) -> Unit) = Unit

/** The drop-down laid out again for a new configuration (shown again if it was). */
fun SearchTextView.invalidatePopupWindow() = postDismiss()

/** The drop-down shows with the search field's focus. */
fun SearchTextView.showDropDown() = requestSearchFocus()

/** The search field focused with the keyboard up. */
fun SearchTextView.focusAndExpand() {
    requestSearchFocus()
    showKeyboard()
}

val SearchTextView.text: String? get() = getText()

/**
 * Whether the history goes to the search box's drop-down: SearchTextView's drop-down has no rows
 * for history entries (it lists products), so the history is not handed to it.
 */
val SearchTextView.isPagingEnabled: Boolean get() = false

/** The drop-down's list, as the fragment would hand it the history's pages. */
val SearchTextView.pagingAdapter: SearchBoxPaging get() = SearchBoxPaging

/**
 * The history's pages for the drop-down: its rows are the style search's SearchItem, which
 * SearchTextView's drop-down (search.item.SearchItem rows) does not list, so they go nowhere; the
 * fragment hands them only when [isPagingEnabled], which is false.
 */
object SearchBoxPaging {
    @Suppress("UNUSED_PARAMETER")
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<SearchItem>) = Unit
}

// The history entry and the social objects under the names the search's classes read them by.

val SearchItem.SocialHistoryItem.text: String? get() = query

val SearchItem.SocialHistoryItem.keyword: String? get() = query

val SocialObject.type: ObjectType? get() = objectType

val SocialObject.userName: String? get() = username

val SocialObject.hashTag: String? get() = tag

val SocialObject.product: ProductRelease? get() = productRelease

/** A result page's cursors under the names the paging source reads them by. */
val com.dorrivan.kream.models.social.PaginateSearchSuggestText.prevKey: String? get() = prevCursor

val com.dorrivan.kream.models.social.PaginateSearchSuggestText.nextKey: String? get() = nextCursor

/** A feed to open, under the name the fragment reads its arguments by. */
val com.dorrivan.kream.ui.social.SocialUiEvent.NavigateSocialFeed.socialObject: com.dorrivan.kream.ui.social.SocialArgs get() = socialArgs

/** The search box's back: the screen goes back. */
fun SearchSocialFragment.onBackClick() = requireActivity().onBackPressedDispatcher.onBackPressed()
