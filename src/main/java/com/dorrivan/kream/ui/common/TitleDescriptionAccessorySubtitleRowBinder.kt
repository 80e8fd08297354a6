/*
 * Binds title, description, accessory and subtitle rows: used as a function on a view holder, this
 * shared object passes holder.bind a new TitleDescriptionAccessorySubtitleRowSetup that wraps that
 * same holder.
 */
package com.dorrivan.kream.ui.common

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

object TitleDescriptionAccessorySubtitleRowBinder : ((BindingViewHolder<DisplayItem.TitleDescriptionAccessorySubtitleItem, ComposeViewBinding>) -> Unit) {
    private fun setComposeContent(holder : BindingViewHolder<DisplayItem.TitleDescriptionAccessorySubtitleItem, ComposeViewBinding>){
        // Each call builds a new setup, so the setup captures only this holder.
        holder.bind(TitleDescriptionAccessorySubtitleRowSetup(holder))
    }
    override fun invoke(holder: BindingViewHolder<DisplayItem.TitleDescriptionAccessorySubtitleItem, ComposeViewBinding>) {
        this.setComposeContent(holder)
    }
}
