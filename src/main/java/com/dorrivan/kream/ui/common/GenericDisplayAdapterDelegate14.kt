/*
 * Builds the delegate for AdapterItem.StrongTitleItem, typed on the AdapterItem base, whose
 * Compose content receives only the item, without interactionDispatcher.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding

fun GenericDisplayAdapter.StrongTitleItemDelegate() = adapterDelegateViewBinding<AdapterItem.StrongTitleItem, AdapterItem, ComposeViewBinding>(
	inflater = { inflater, parent -> ComposeViewBinding.inflate(inflater, parent, false) },
	initializer = {
		binding.composeView.setContent {
			StrongTitleItemContent(item)
		}
	}
)
