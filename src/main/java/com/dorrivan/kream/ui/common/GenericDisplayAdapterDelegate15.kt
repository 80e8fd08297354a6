/*
 * Builds the delegate for DisplayItem.BulletTitleItem, inflating a ComposeViewBinding whose
 * content receives only the item and never interactionDispatcher.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding

fun GenericDisplayAdapter.BulletTitleItemDelegate() = adapterDelegateViewBinding<DisplayItem.BulletTitleItem, DisplayItem, ComposeViewBinding>(
	inflater = { inflater, parent -> ComposeViewBinding.inflate(inflater, parent, false) },
	initializer = {
		binding.composeView.setContent {
			BulletTitleItemContent(item)
		}
	}
)
