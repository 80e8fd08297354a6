/*
 * When invoked, sets the holder's compose view content to a new
 * TitleDescriptionAccessorySubtitleRowSetupContent rendering, replacing any content set before.
 */
package com.dorrivan.kream.ui.common

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

class TitleDescriptionAccessorySubtitleRowSetup(
    private val holder: BindingViewHolder<DisplayItem.TitleDescriptionAccessorySubtitleItem, ComposeViewBinding>,
) : (() -> Unit) {
    override fun invoke() {
        this.holder.binding.composeView.setContent{
            // Built inside the composition lambda, so it reads the holder at composition time.
            TitleDescriptionAccessorySubtitleRowSetupContent(holder).Content()
        }
    }
}
