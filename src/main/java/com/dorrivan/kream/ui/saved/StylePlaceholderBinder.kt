/*
 * Sets a style placeholder row's Compose content to the shared themedPostItemLambda, inside the
 * block handed to the holder's onBind.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding

class StylePlaceholderBinder : Function1<BindingViewHolder<SavedListItem.StylePlaceholder, ComposeViewBinding>, Unit> {
    override fun invoke(holder: BindingViewHolder<SavedListItem.StylePlaceholder, ComposeViewBinding>) =
        holder.onBind {
            holder.binding.composeView.setContent(
                themedPostItemLambda
            )
        }
}
