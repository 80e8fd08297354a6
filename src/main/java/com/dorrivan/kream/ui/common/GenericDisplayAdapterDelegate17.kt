package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding

/**
 * Content is set in block, not bind, so it runs once per created holder.
 */
fun GenericDisplayAdapter.TitleDescriptionAccessoryItemDelegate() = adapterDelegateViewBinding<AdapterItem.TitleDescriptionAccessoryItem, AdapterItem, ComposeViewBinding>(
	inflate = { inflater, parent -> ComposeViewBinding.inflate(inflater, parent, false) },
	block = {
		binding.composeView.setContent {
			TitleDescriptionAccessoryItemContent(item, interactionDispatcher)
		}
	}
)
