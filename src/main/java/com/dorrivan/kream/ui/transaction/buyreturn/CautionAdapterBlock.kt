/*
 * Sets up a holder whose layout holds a nested RecyclerView listing caution strings. One binding
 * delegate inflates and fills a message row per string, and a list adapter compares updates by
 * string equality. Each bind passes the item's warningsList to that adapter.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.view.LayoutInflater
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingDelegate
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import databinding.RecyclerLayoutBinding

val CautionAdapterBlock: BindingViewHolder<ReturnListItem.CautionItem, RecyclerLayoutBinding>.() -> Unit = {
        val comparator:ItemComparatorDiffCallback<String> = ItemComparatorDiffCallback(CautionStringComparator)
        val delegates: Array<AdapterDelegate<List<String>>> = arrayOf(
            BindingDelegate(
                inflate = CautionViewInflater,
                predicate = CautionStringPredicate,
                bind = CautionBinder,
                layoutInflater = { parent -> LayoutInflater.from(parent.context) }
            )
        )
        val adapterDelegate: CautionAdapterDelegate =
            CautionAdapterDelegate(
                comparator = comparator,
                delegates = delegates
            )

        binding.recyclerView.apply {
            // With no item animator, list changes from submitList appear without RecyclerView
            // change animations.
            itemAnimator = null
            adapter = adapterDelegate
        }

        onBind {
            adapterDelegate.submitList(item.warningsList)
        }
    }
