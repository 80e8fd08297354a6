/*
 * Draws a section separator row: the delegate takes its ComposeViewBinding from
 * SectionSeparatorItemLayout and, on each bind, composes a separator whose single flag depends on
 * the item's separatorVersion.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.widget.compose.generic.GenericSectionSeparator
import com.dorrivan.kream.util.ViewBindingViewHolder
import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding

@Composable
private fun GenericDisplayAdapter.SectionSeparatorContent(holder: ViewBindingViewHolder<DisplayItem.SectionSeparatorItem, ComposeViewBinding>) {
    // Only SeparatorVersion.INDENTED yields true; every other version yields false.
    GenericSectionSeparator(holder.item.separatorVersion == SeparatorVersion.INDENTED)
}

@Suppress("FunctionName")
fun GenericDisplayAdapter.SectionSeparatorItemDelegate() = adapterDelegateViewBinding<DisplayItem.SectionSeparatorItem, DisplayItem, ComposeViewBinding>(
	inflater = SectionSeparatorItemLayout(),
	initializer = {
		// content is set again on every bind
		bind {
			binding.composeView.setContent {
				// this is the holder being bound, so its current item is read.
				SectionSeparatorContent(this)
			}
		}
	}
)
