/*
 * Builds the delegate for DisplayItem.TitleDescriptionAccessoryItem, inflating a
 * ComposeViewBinding whose content, set from the initializer, gets the item and
 * interactionDispatcher.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding

fun GenericDisplayAdapter.TitleDescriptionAccessoryItemDelegate() = adapterDelegateViewBinding<DisplayItem.TitleDescriptionAccessoryItem, DisplayItem, ComposeViewBinding>(
	inflater = { inflater, parent -> ComposeViewBinding.inflate(inflater, parent, false) },
	initializer = {
		binding.composeView.setContent {
			TitleDescriptionAccessoryItemContent(item, interactionDispatcher)
		}
	}
)
