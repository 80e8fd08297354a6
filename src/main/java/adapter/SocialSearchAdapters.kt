package adapter

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import com.dorrivan.kream.ui.social.search.Tab
import com.dorrivan.kream.ui.social.search.tab.SearchAllFragment
import com.dorrivan.kream.ui.social.search.tab.SearchHashTagFragment
import com.dorrivan.kream.ui.social.search.tab.SearchProductTagFragment
import com.dorrivan.kream.ui.social.search.tab.SearchUserFragment
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.addAtPrefix
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ListAdapterDelegate

// The style search's adapters and row helpers under the names it imports them by (written from
// its callers).

/** The style search's result tabs, one page each in Tab's order. */
class SearchTabAdapter(fragment: Fragment) : BaseFragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = Tab.values().size

    override fun createFragment(position: Int): Fragment = when (Tab.values()[position]) {
        Tab.All -> SearchAllFragment()
        Tab.Profile -> SearchUserFragment()
        Tab.Tag -> SearchHashTagFragment()
        Tab.ProductTag -> SearchProductTagFragment()
    }
}

/**
 * A list of rows drawn by their delegates, diffed off the main thread (a ListAdapter); [delegates]
 * stay readable so a paged list can draw the same rows.
 */
open class AsyncListDelegateAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg val delegates: AdapterDelegate<List<T>>
) : ListAdapterDelegate<T>(diffCallback, *delegates)

/** The image at the size [scale] asks for, as the image loader's interceptor sizes it. */
fun String.getScaledUrl(scale: ProductImageScale): String {
    val host = Uri.parse(this).host.orEmpty()
    return when {
        host.contains("cloudinary.com", true) -> replace("/image/upload/", "/image/upload/${scale.sizePath}/")
        host.contains("kream-phinf.pstatic.net", true) -> Uri.parse(this).buildUpon().appendQueryParameter("type", scale.sizeParam).build().toString()
        else -> this
    }
}

/** A user's name as the rows show it: their handle with its @. */
fun String.toDisplayName(): String = addAtPrefix()!!

/**
 * The popular list's paged feed (PopularListFragment; written from it): its rows' delegates over
 * the shared paged list, a row changed in place by its position.
 */
class DelegatingPagedListAdapter(
    vararg delegates: com.dorrivan.kream.util.AdapterDelegate<List<com.dorrivan.kream.ui.social.feed.SocialItem>>
) : delegates.PagedDelegateAdapter<com.dorrivan.kream.ui.social.feed.SocialItem>(diff.DiffItemCallback { old, new -> old == new }, *delegates) {

    /** The row at [position] drawn again with [payload] (the changed part). */
    fun updateItem(position: Int, payload: Any?) = notifyItemChanged(position, payload)
}
