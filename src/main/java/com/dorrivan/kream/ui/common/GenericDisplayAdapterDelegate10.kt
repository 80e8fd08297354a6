/*
 * Builds the delegate for AdapterItem.LeftAlignedItem, typed on the AdapterItem base rather than
 * DisplayItem, composing the item with interactionDispatcher from the initializer.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding

fun GenericDisplayAdapter.LeftAlignedItemDelegate() = adapterDelegateViewBinding<AdapterItem.LeftAlignedItem, AdapterItem, ComposeViewBinding>(
	inflater = { inflater, parent -> ComposeViewBinding.inflate(inflater, parent, false) },
	initializer = {
		binding.composeView.setContent {
			LeftAlignedItemContent(item, interactionDispatcher)
		}
	}
)
