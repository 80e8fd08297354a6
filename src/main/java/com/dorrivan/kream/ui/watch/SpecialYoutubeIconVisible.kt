/*
 * Makes the YouTube icon of the holder's row visible each time it is invoked. The Unit argument
 * only signals the event, and nothing here hides the icon again.
 */
package com.dorrivan.kream.ui.watch

import com.dorrivan.kream.util.setVisible
import databinding.WatchSpecialItemBinding
import com.dorrivan.kream.util.BindingViewHolder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import watchlist.WatchItem

class SpecialYoutubeIconVisible(val viewHolder: BindingViewHolder<WatchItem.Special, WatchSpecialItemBinding>) :
    Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        viewHolder.binding.youtubeIcon.setVisible(true)
    }
}
