/*
 * Builds the delegate for DisplayItem.TitleDescriptionAccessorySubtitleItem, inflating a
 * ComposeViewBinding whose content, set from the initializer, receives the item and
 * interactionDispatcher.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding

fun GenericDisplayAdapter.TitleDescriptionAccessorySubtitleItemDelegate() = adapterDelegateViewBinding<DisplayItem.TitleDescriptionAccessorySubtitleItem, DisplayItem, ComposeViewBinding>(
	inflater = { inflater, parent -> ComposeViewBinding.inflate(inflater, parent, false) },
	initializer = {
		binding.composeView.setContent {
			TitleDescriptionAccessorySubtitleItemContent(item, interactionDispatcher)
		}
	}
)
