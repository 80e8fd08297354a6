/*
 * Binds strong title rows: used as a function on a view holder, this shared object passes
 * holder.bind a new StrongTitleRowSetup that wraps that same holder.
 */
package com.dorrivan.kream.ui.common

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

object StrongTitleRowBinder : ((BindingViewHolder<DisplayItem.StrongTitleItem, ComposeViewBinding>) -> Unit) {
    private fun setComposeContent(holder : BindingViewHolder<DisplayItem.StrongTitleItem, ComposeViewBinding>){
        // Each call builds a new setup, so the setup captures only this holder.
        holder.bind(StrongTitleRowSetup(holder))
    }
    override fun invoke(holder: BindingViewHolder<DisplayItem.StrongTitleItem, ComposeViewBinding>) {
        this.setComposeContent(holder)
    }
}
