/*
 * Binds section rows. It is a class rather than an object so that one onClick callback can go to
 * every holder it binds; the callback takes an action type, an optional string and a parameter
 * list.
 */
package com.dorrivan.kream.ui.common

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.util.BindingViewHolder
import kotlinx.collections.immutable.ImmutableList

class SectionRowBinder(
    private val onClick :  Function3<ButtonActionType, String?, ImmutableList<ButtonActionParameter>, Unit>,
) : ((BindingViewHolder<DisplayItem.SectionItem, ComposeViewBinding>) -> Unit) {
    private fun setComposeContent(holder : BindingViewHolder<DisplayItem.SectionItem, ComposeViewBinding>){
        // Each call wraps this holder and the shared onClick in a new SectionRowSetup.
        holder.bind(SectionRowSetup(holder, onClick))
    }
    override fun invoke(holder: BindingViewHolder<DisplayItem.SectionItem, ComposeViewBinding>) {
        this.setComposeContent(holder)
    }
}
