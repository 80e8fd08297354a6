/*
 * When invoked, copies the holder's current selector item into its views: titleValue goes to
 * subtitleView and reasonValue goes to titleView.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.TextFrameLayoutBinding

class DetailTypeBind(private val holder: BindingViewHolder<ReturnListItem.DetailTypeSelectorItem, TextFrameLayoutBinding>)
    :()->Unit{
    override fun invoke() {
        holder.binding.subtitleView.text = holder.item.titleValue
        holder.binding.titleView.text = holder.item.reasonValue
    }
}
