/*
 * Builds the delegate for AdapterItem.AccessoryItem, typed on the AdapterItem base, whose
 * ComposeView renders the item together with interactionDispatcher, set once in the initializer.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding

fun GenericDisplayAdapter.AccessoryItemDelegate() = adapterDelegateViewBinding<AdapterItem.AccessoryItem, AdapterItem, ComposeViewBinding>(
	inflater = { inflater, parent -> ComposeViewBinding.inflate(inflater, parent, false) },
	initializer = {
		binding.composeView.setContent {
			AccessoryItemContent(item, interactionDispatcher)
		}
	}
)
