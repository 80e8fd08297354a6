/*
 * Binds title, description and accessory rows: used as a function on a view holder, this shared
 * object passes holder.bind a new TitleDescriptionAccessoryRowSetup that wraps that same holder.
 */
package com.dorrivan.kream.ui.common

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

object TitleDescriptionAccessoryRowBinder : ((BindingViewHolder<DisplayItem.TitleDescriptionAccessoryItem, ComposeViewBinding>) -> Unit) {
    private fun setComposeContent(holder : BindingViewHolder<DisplayItem.TitleDescriptionAccessoryItem, ComposeViewBinding>){
        // Each call builds a new setup, so the setup captures only this holder.
        holder.bind(TitleDescriptionAccessoryRowSetup(holder))
    }
    override fun invoke(holder: BindingViewHolder<DisplayItem.TitleDescriptionAccessoryItem, ComposeViewBinding>) {
        this.setComposeContent(holder)
    }
}
