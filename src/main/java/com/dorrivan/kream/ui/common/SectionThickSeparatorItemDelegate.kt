/*
 * Draws a thick section separator: the delegate uses SectionThickSeparatorItemLayout for inflation
 * and, on each bind, composes GenericSectionThickSeparator with the item's optional
 * separatorColor.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.widget.compose.generic.GenericSectionThickSeparator
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.ViewBindingViewHolder
import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding

@Composable
private fun GenericDisplayAdapter.SectionThickSeparatorContent(holder: ViewBindingViewHolder<DisplayItem.SectionThickSeparatorItem, ComposeViewBinding>) {
	// A non-null separatorColor string is converted by parseColor; when separatorColor is null the
	// call passes null and parseColor is never invoked.
	GenericSectionThickSeparator(holder.item.separatorColor?.let { parseColor(it) })
}

@Suppress("FunctionName")
fun GenericDisplayAdapter.SectionThickSeparatorItemDelegate() = adapterDelegateViewBinding<DisplayItem.SectionThickSeparatorItem, DisplayItem, ComposeViewBinding>(
	inflater = SectionThickSeparatorItemLayout(),
	initializer = {
		// content is set again on every bind
		bind {
			binding.composeView.setContent {
				SectionThickSeparatorContent(this)
			}
		}
	}
)
