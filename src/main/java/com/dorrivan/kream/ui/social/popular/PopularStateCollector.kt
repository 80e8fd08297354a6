/*
 * Reacts to each emitted pair without reading it, by locating the first Footer in the fragment's
 * feed adapter list.
 */
package com.dorrivan.kream.ui.social.popular

import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.flow.FlowCollector
import w3.PopularFragmentBinding

private class PopularStateCollector(private val fragment: PopularFragment) :
    FlowCollector<Pair<*, *>?> {
    override suspend fun emit(value: Pair<*, *>?) {
        // Stops early while fragment.T is null.
        fragment.T ?: return
        fragment.feedAdapter.y()?.let { list ->
            val items = list.I()
            // With no Footer in the list, the let block exits and nothing after it runs.
            val pivot = items.firstOrNull { it is SocialItem.Footer } ?: return@let
            fragment.feedAdapter.i(
                items.indexOf(pivot)
            )
            (fragment._binding!! as PopularFragmentBinding).recyclerView.Q()
        }
    }
}
