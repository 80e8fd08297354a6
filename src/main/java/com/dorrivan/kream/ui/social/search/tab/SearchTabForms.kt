package com.dorrivan.kream.ui.social.search.tab

import com.dorrivan.kream.models.product.ProductRelease
import com.dorrivan.kream.models.social.SocialObject
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import diff.DiffItemCallback
import kotlinx.coroutines.flow.FlowCollector
import model.SearchItems
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// The style search's tabs: their states, adapters and the members their fragments read, under the
// names they use (written from those callers; each hands on to what it stands for).

typealias SearchHashTagState = search.SearchHashTagState

typealias SearchUserState = search.SearchUserState

typealias SearchProductTagState = tagsearch.SearchProductTagState

/**
 * A tab's search results into its state: [kind] 0 for the all tab (SearchAllStateReducer), 1 for
 * the tag tab (SearchHashTagStateReducer).
 */
class SearchCollector(private val syntax: SimpleSyntax<*, *>, private val kind: Int) : FlowCollector<SearchItems> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: SearchItems) {
        when (kind) {
            0 -> (syntax as SimpleSyntax<search.SearchAllState, Nothing>).reduce(SearchAllStateReducer(value))
            else -> (syntax as SimpleSyntax<search.SearchHashTagState, Nothing>).reduce(SearchHashTagStateReducer(value))
        }
    }
}

/** The tabs' paged rows, drawn by SearchAdapter's row delegates (users, tags, products, headers, empty). */
open class SearchPagingAdapter(rows: SearchAdapter) :
    PagingDataAdapterDelegate<SearchItem>(DiffItemCallback { old, new -> old == new }, rows.delegates)

/** The all tab: a row opens its profile, tag or product; a section's header its tab. */
class SearchAllAdapter(
    onProfileClick: (SocialObject) -> Unit,
    onTagClick: (SocialObject) -> Unit,
    onProductClick: (SocialObject) -> Unit,
    onQueryClick: (SearchItem) -> Unit
) : SearchPagingAdapter(SearchAdapter(onProfileClick, onTagClick, onProductClick, onQueryClick))

class SearchHashTagAdapter(onItemClickListener: (SocialObject) -> Unit) :
    SearchPagingAdapter(SearchAdapter(onHashTagClick = onItemClickListener))

class SearchProductTagAdapter(onClick: (SocialObject) -> Unit) :
    SearchPagingAdapter(SearchAdapter(onProductTagClick = onClick))

class SearchUserAdapter(onUserClick: (SocialObject) -> Unit) :
    SearchPagingAdapter(SearchAdapter(onUserClick = onUserClick))

/** The tag tab's search as its fragment names it. */
val SearchHashTagViewModel.pager get() = hashTagRepository

/** The user tab's search as its fragment names it. */
val SearchUserViewModel.store get() = userStore

/** The user tab keeps itself as the search's current tab under this name. */
var com.dorrivan.kream.ui.social.search.SearchSocialFragment.currentTab: java.lang.ref.WeakReference<*>
    get() = weakReference
    set(value) {
        weakReference = value
    }

// The social objects under the names SearchAdapter's rows read them by.

val SocialObject.userName: String? get() = username

/** A user's line under the name: the display name. */
val SocialObject.description: String? get() = displayName

val SocialObject.hashTag: String? get() = tag

/** How many posts carry the tag or the product (the server's counter). */
val SocialObject.count: Int? get() = counterDisplay

/** The picture a user without one shows. */
val SocialObject.defaultProfileImageRes: Int get() = com.dorrivan.kream.R.drawable.default_profile_blank

/** A product row's Korean name and pictures under the names the row reads. */
val ProductRelease.nameKor: String? get() = translatedName

val ProductRelease.images: List<String> get() = imageUrls

/** A row delegate with its own check of the rows it draws, under the name SearchAdapter gives it ([on]). */
inline fun <reified I : T, T, V : androidx.viewbinding.ViewBinding> adapterDelegateViewBinding(
    noinline inflater: (android.view.LayoutInflater, android.view.ViewGroup) -> V,
    noinline on: (T, List<T>, Int) -> Boolean,
    noinline initializer: com.dorrivan.kream.util.AdapterDelegateBuilder<I, V>.() -> Unit
): com.dorrivan.kream.util.AdapterDelegate<List<T>> =
    com.dorrivan.kream.util.adapterDelegateViewBinding<I, T, V>(inflater, on, initializer = initializer)
