/*
 * Binds the placeholder row for an empty order list: invoke delegates to bindEmptyState, which
 * hands holder.bind a block that shows the empty-list string and hides the button.
 */
package com.dorrivan.kream.ui.cs.post.order

import app.ui.binding.ButtonTextsBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.util.AdapterDelegateBuilder
import com.dorrivan.kream.util.setVisibleOrGone

internal object EmptyItemBinder : Function1<AdapterDelegateBuilder<CsOrderItem.EmptyItem, ButtonTextsBinding>, Unit> {
    fun bindEmptyState(holder: AdapterDelegateBuilder<CsOrderItem.EmptyItem, ButtonTextsBinding>) {
        holder.bind {
            holder.binding.subtitleText.setText(R.string.emptyOrderList)
            holder.binding.button.setVisibleOrGone(false)
        }
    }

    override fun invoke(holder: AdapterDelegateBuilder<CsOrderItem.EmptyItem, ButtonTextsBinding>) {
        bindEmptyState(holder)
    }
}
