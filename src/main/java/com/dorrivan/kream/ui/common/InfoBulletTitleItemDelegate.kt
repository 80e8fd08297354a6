/*
 * Renders a DisplayItem.InfoBulletTitleItem in a ComposeView: the delegate inflates a
 * ComposeViewBinding and, on each bind, hands the holder to a private composable that reads the
 * title from the wrapped item and the optional color from its section.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayInfoBulletTitleView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.ViewBindingViewHolder
import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding

@Composable
private fun GenericDisplayAdapter.InfoBulletTitleItemContent(holder: ViewBindingViewHolder<DisplayItem.InfoBulletTitleItem, ComposeViewBinding>) {
	// backgroundColor is parsed only when present, so a null color reaches the view as null; the
	// title comes from the nested item, not the list item itself.
	GenericDisplayInfoBulletTitleView(holder.item.item.title, holder.item.section.backgroundColor?.let { parseColor(it) })
}

@Suppress("FunctionName")
fun GenericDisplayAdapter.InfoBulletTitleItemDelegate() = adapterDelegateViewBinding<DisplayItem.InfoBulletTitleItem, DisplayItem, ComposeViewBinding>(
	inflater = { inflater, parent -> ComposeViewBinding.inflate(inflater, parent, false) },
	initializer = {
		// content is set again on every bind
		bind {
			binding.composeView.setContent {
				InfoBulletTitleItemContent(this)
			}
		}
	}
)
