/*
 * Sets up a quick-filters row when its holder is created. The row's nested list gets its own
 * adapter of filter chips and a spacing decoration. On each bind, the row's filters are turned
 * into chip entries and submitted to that adapter. A click on a chip goes to a listener holding
 * that chip's holder and the fragment. The inner adapter is built once here and reused on every
 * bind, which is why the bind step casts it back instead of creating a new one.
 */
package com.dorrivan.kream.ui.watch

import android.graphics.Typeface
import com.dorrivan.kream.models.event.ProductQuickFilter
import com.dorrivan.kream.util.AdapterDelegateBinding
import databinding.WatchQuickFilterItemBinding
import databinding.WatchQuickFiltersBinding
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import delegate.ItemListAdapter
import diff.DiffItemCallback
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import quickfilter.QuickFilterItem
import watchlist.QuickFilterClickListener
import watchlist.WatchItem
import watchlist.WatchItemDecoration

class QuickFiltersDelegate(val fragment: WatchFragment) :
    Lambda<Unit>(1), Function1<BindingViewHolder<WatchItem.QuickFilters, WatchQuickFiltersBinding>, Unit> {
    override fun invoke(vH: BindingViewHolder<WatchItem.QuickFilters, WatchQuickFiltersBinding>) {
        // With no item animator, chip changes from a resubmitted list are applied without
        // animation.
        vH.binding.recyclerView.itemAnimator = null

        vH.binding.recyclerView.run {
            adapter = ItemListAdapter(DiffItemCallback(QuickFilterItemsEqual, 1), AdapterDelegate<QuickFilterItem.Filter, QuickFilterItem, WatchQuickFilterItemBinding>(
                QuickFilterInflater, isForViewType = { item, _, _ -> (item is QuickFilterItem.Filter) },
                on = {
                    it.binding.root.setOnClickListener(QuickFilterClickListener(it, fragment))
                    it.onBind {
                        it.binding.text.apply {
                            // Bold marks a selected chip, and the same choice sets the view's
                            // selected state, so the font and the selected state cannot disagree.
                            val style = if (it.item.selected) Typeface.BOLD else Typeface.NORMAL
                            setTypeface(null, style)
                            isSelected = style == Typeface.BOLD
                        }

                        it.binding.text.text = it.item.filter.name
                    }
                },
                AdapterDelegateBinding
            ))

            // Added during setup, not inside onBind, so rebinding the row does not stack extra
            // decorations.
            addItemDecoration(WatchItemDecoration())
        }

        // Runs on every bind. A filter is selected only when the row's selected value for its key
        // equals its own value and that value is not null. For example, with filters (k, a) and
        // (k, b) and selectedValues[k] = a, only the a chip is selected. A filter whose value is
        // null is never selected, even when nothing is selected for its key.
        vH.onBind {
            val items = vH.item.filters.map {
                QuickFilterItem.Filter(
                    ProductQuickFilter(it.key, it.value, it.name),
                    selected = vH.item.selectedValues[it.key] == it.value && it.value != null
                )
            }

            (vH.binding.recyclerView.adapter as ItemListAdapter<QuickFilterItem>).submitList(items)
        }
    }
}
