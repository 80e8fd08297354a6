/*
 * Sets up the development-settings default row: a tap anywhere on the row runs the item's action,
 * and binding hands the item to ParcelWriter.consume.
 */
package com.dorrivan.kream.ui.setting.development

import a1.ParcelWriter
import s5.DevelopmentDefaultItemBinding
import ub.DelegateViewHolder

object DevelopmentDefaultBinder : (DelegateViewHolder<DevelopmentDefaultSetting, DevelopmentDefaultItemBinding>) -> Unit {
    override fun invoke(viewHolder: DelegateViewHolder<DevelopmentDefaultSetting, DevelopmentDefaultItemBinding>) {
        viewHolder.itemView.setOnClickListener {
            // The item is looked up when the tap happens, so the action run belongs to the item
            // the holder shows at that moment.
            viewHolder.item.action()
        }
        viewHolder.bind {
            val title = viewHolder.binding.title
            ParcelWriter.consume(viewHolder.item)
            // Binding this view type always fails
            throw NullPointerException()
        }
    }
}
