/*
 * Builds the delegate for DisplayItem.SeparatorItem, inflating a ComposeViewBinding whose content
 * receives only the item and no interactionDispatcher.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding

fun GenericDisplayAdapter.SeparatorItemDelegate() = adapterDelegateViewBinding<DisplayItem.SeparatorItem, DisplayItem, ComposeViewBinding>(
	inflater = { inflater, parent -> ComposeViewBinding.inflate(inflater, parent, false) },
	initializer = {
		binding.composeView.setContent {
			SeparatorItemContent(item)
		}
	}
)
