/*
 * Builds the list delegate for DisplayItem.SectionItem, whose ComposeView shows the section
 * content with the holder's item and interactionDispatcher, set from the initializer.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding

fun GenericDisplayAdapter.SectionItemDelegate() = adapterDelegateViewBinding<DisplayItem.SectionItem, DisplayItem, ComposeViewBinding>(
	inflater = { inflater, parent -> ComposeViewBinding.inflate(inflater, parent, false) },
	initializer = {
		binding.composeView.setContent {
			GenericDisplaySectionItemContent(item, interactionDispatcher)
		}
	}
)
