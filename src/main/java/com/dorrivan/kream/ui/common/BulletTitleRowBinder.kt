/*
 * Binds bullet title rows: used as a function on a view holder, this shared object passes
 * holder.bind a new BulletTitleRowSetup that wraps that same holder.
 */
package com.dorrivan.kream.ui.common

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

object BulletTitleRowBinder : ((BindingViewHolder<DisplayItem.BulletTitleItem, ComposeViewBinding>) -> Unit) {
    private fun setComposeContent(holder : BindingViewHolder<DisplayItem.BulletTitleItem, ComposeViewBinding>){
        // Each call builds a new setup, so the setup captures only this holder.
        holder.bind(BulletTitleRowSetup(holder))
    }
    override fun invoke(holder: BindingViewHolder<DisplayItem.BulletTitleItem, ComposeViewBinding>) {
        this.setComposeContent(holder)
    }
}
