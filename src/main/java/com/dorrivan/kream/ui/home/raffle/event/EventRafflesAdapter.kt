/*
 * Binds event raffles into rows of a looping list, each showing an optional background image, a
 * title and a timer view. Items are compared with ==, so diffing follows the data-class equality
 * of the wrapped raffle. A click passes the item and its position to the caller's listener.
 */
package com.dorrivan.kream.ui.home.raffle.event

import com.dorrivan.kream.R
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.LoopListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.DrawTimerBinding

class EventRafflesAdapter(clickListener: (value: EventRaffleItem, position: Int) -> Unit) :
    LoopListAdapterDelegate<EventRaffleItem>(
        ItemComparatorDiffCallback({ oldItem, newItem -> oldItem == newItem }),
        adapterDelegateViewBinding<EventRaffleItem, EventRaffleItem, DrawTimerBinding>(
            { inflater, parent -> DrawTimerBinding.inflate(inflater, parent, false) }) {
            // Item and bindingAdapterPosition are read when the click happens, so the listener
            // gets the row's current binding rather than the one at creation.
            itemView.setOnClickListener { clickListener.invoke(item, bindingAdapterPosition) }
            onBind {
                with(item.eventRaffle) {
                    when (val url = backgroundImageUrl) {
                        null -> binding.imageView.setVisibleOrGone(false)
                        else -> {
                            binding.imageView.load(
                                url, R.drawable.placeholder,
                                scale = ProductImageScale.Large
                            )
                            // Visibility is set again here because a recycled row may have been
                            // hidden by an earlier item that had no URL.
                            binding.imageView.setVisibleOrGone(true)
                        }
                    }
                    binding.secondaryText.text = title
                    binding.timerView.bindRaffle(this)
                }
            }
        }
    )
