/*
 * Binds header rows by giving the holder's ComposeView one shared lambda as its content; the item
 * itself is never read, so every header row gets identical content.
 */
package com.dorrivan.kream.ui.common

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

object Inventory95HeaderRowBinder :
    (BindingViewHolder<DisplayItem.Inventory95HeaderItem, ComposeViewBinding>) -> Unit {
    fun bind(
        holder:
        BindingViewHolder<
            DisplayItem.Inventory95HeaderItem,
            ComposeViewBinding,
            >,
    ) {
        holder.bind {
            holder.binding.composeView.setContent(
                inventoryDetailHeaderLambda,
            )
        }
    }

    /**
     * Delegates to bind, letting the object serve as a binder function.
     */
    override fun invoke(
        holder:
        BindingViewHolder<
            DisplayItem.Inventory95HeaderItem,
            ComposeViewBinding,
            >,
    ) = bind(holder)
}
