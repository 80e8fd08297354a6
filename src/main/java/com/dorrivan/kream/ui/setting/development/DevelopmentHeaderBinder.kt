/*
 * Binds a development header row: unlike the default and switch rows it sets no click listener,
 * and binding hands the item to ParcelWriter.consume.
 */
package com.dorrivan.kream.ui.setting.development

import a1.ParcelWriter
import s5.DevelopmentHeaderItemBinding
import ub.DelegateViewHolder

object DevelopmentHeaderBinder : (DelegateViewHolder<DevelopmentHeaderSetting, DevelopmentHeaderItemBinding>) -> Unit {
    override fun invoke(viewHolder: DelegateViewHolder<DevelopmentHeaderSetting, DevelopmentHeaderItemBinding>) {
        viewHolder.bind {
            val title = viewHolder.binding.title
            ParcelWriter.consume(viewHolder.item)
            // Binding this view type always fails
            throw NullPointerException()
        }
    }
}
