/*
 * Receives text and acts only when it equals the bound special item's label in display form. It
 * then posts an action to the video container's message queue, so that action runs later on the UI
 * thread rather than inside this call.
 */
package com.dorrivan.kream.ui.watch

import actions.SpecialPostAction
import com.dorrivan.kream.util.toDisplayText
import databinding.WatchSpecialItemBinding
import com.dorrivan.kream.util.BindingViewHolder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import watchlist.WatchItem

class SpecialLabelListener(val viewHolder: BindingViewHolder<WatchItem.Special, WatchSpecialItemBinding>) :
    Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(text: String) {
        // The label is read from the holder at call time, so a rebound holder is compared against
        // its current item.
        if (text == viewHolder.item.label().toDisplayText()) {
            viewHolder.binding.videoContainer.post(SpecialPostAction(viewHolder, 2))
        }
    }
}
