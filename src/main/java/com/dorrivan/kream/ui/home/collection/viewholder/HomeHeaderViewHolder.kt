/*
 * Builds the home header row: the delegate inflates IncludeContainerBinding and sets the valueView
 * click listener once at creation. On each bind it fills title and subtitle and hides any view
 * that has nothing to show. Tapping valueView passes the bound item's name to onClick.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.IncludeContainerBinding

fun homeHeaderViewHolder(
    onClick: (String) -> Unit
): AdapterDelegate<List<HomeCollectionAdapterItem>> =
    adapterDelegateViewBinding<HomeCollectionAdapterItem.HomeHeaderItem, HomeCollectionAdapterItem, IncludeContainerBinding>(
        { inflater: LayoutInflater, parent: ViewGroup -> IncludeContainerBinding.inflateInto(inflater, parent, false) }
    ) {
        binding.includedBinding.valueView.setOnClickListener {
            // item is read at tap time, so it is the currently bound item.
            onClick(item.name!!)
        }
        onBind {
            binding.includedBinding.run {
                statusView.text = item.subtitle
                labelView.text = item.title
                // Blankness is checked after the text is set, so a null or whitespace-only
                // subtitle hides the view.
                statusView.setVisibleOrGone(statusView.run { !text.isNullOrBlank() })
                labelView.setVisibleOrGone(labelView.run { !text.isNullOrBlank() })
                // A null name gives false, so valueView is hidden.
                valueView.setVisibleOrGone(item.name?.isNotBlank() ?: false)
            }
        }
    }
