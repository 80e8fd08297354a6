/*
 * Accepts a holder of any item and binding type and hands it to SeparateItemBind through
 * holder.bind.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder

class SeparateItemDelegate :
    Function1<BindingViewHolder<*, *>, Unit> {
    override fun invoke(viewHolder: BindingViewHolder<*, *>) {
        viewHolder.bind(SeparateItemBind(viewHolder))
    }

    companion object {
        @JvmField
        val instance = SeparateItemDelegate()
    }
}
