/*
 * Builds the delegate for AdapterItem.ButtonItem, typed on the AdapterItem base, whose ComposeView
 * renders the button with the item and interactionDispatcher.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding

fun GenericDisplayAdapter.ButtonItemDelegate() = adapterDelegateViewBinding<AdapterItem.ButtonItem, AdapterItem, ComposeViewBinding>(
	inflater = { inflater, parent -> ComposeViewBinding.inflate(inflater, parent, false) },
	initializer = {
		binding.composeView.setContent {
			ButtonItemContent(item, interactionDispatcher)
		}
	}
)
