/*
 * Sets up each related-keyword row. A click first records a search-keyword tracking event and then
 * opens the item's destination URL through the fragment. Every bind writes the keyword text into
 * the row's root text view. The click listener reads the holder's current item only when the click
 * happens, so it always uses whatever was bound last.
 */
package com.dorrivan.kream.ui.search

import android.view.View
import app.ui.binding.TextViewLayout5Binding
import com.dorrivan.kream.models.search.KeywordSuggestItem
import com.dorrivan.kream.models.search.SearchType
import com.dorrivan.kream.tracker.util.clickSearchKeyword
import com.dorrivan.kream.util.BindingViewHolder

class RelatedKeywordBinder(private val fragment: SearchResultFragment) :
    (BindingViewHolder<KeywordSuggestItem, TextViewLayout5Binding>) -> Unit {

    override fun invoke(holder: BindingViewHolder<KeywordSuggestItem, TextViewLayout5Binding>) {
        holder.binding.root.setOnClickListener { view: View ->
            with(fragment) {
                // The reported order is 1-based, so a row at adapter position 0 is sent as order
                // 1; the search term is read from view model state at click time.
                fragment.viewModel.clickSearchKeyword(
                    pageName = fragment.pageName,
                    keyword = holder.item.keywordValue,
                    searchTypeName =
                    SearchType.Related.value,
                    order = holder.bindingAdapterPosition + 1,
                    searchTerm = fragment.viewModel.state.queryValue
                )
                fragment.openUrlFor(
                    url =
                    holder.item.destinationUrlValue
                )
            }
        }

        holder.onBind {
            holder.binding.root.text = holder.item.keywordValue
        }
    }
}
