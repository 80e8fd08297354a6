/*
 * Builds a list delegate for ExclusiveItem.BidEventItem that fills in the product event's date
 * range, result date, winner count and notes. On each bind the notes container is cleared, then
 * one inflated note view is added per note string.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.dorrivan.kream.R
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.inflate
import com.dorrivan.kream.util.setVisible
import databinding.BidEventBinding
import databinding.EventNoteBinding
import com.dorrivan.kream.util.formatDate
import items.ExclusiveItem

fun bidEventViewHolder() =
    adapterDelegateViewBinding<ExclusiveItem.BidEventItem, List<ExclusiveItem>, BidEventBinding>(
        { layoutInflater, root -> BidEventBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is ExclusiveItem.BidEventItem },
        block = {
            bind {
                val event = item.product.event
                // With no event nothing is written, so the views keep whatever an earlier bound
                // item left in them.
                event?.let {
                    val eventDate = "${it.startDate.formatDate()} - ${it.endDate.formatDate()}"
                    val eventResult = it.resultDate.formatDate()
                    binding.eventDate.text = eventDate
                    binding.eventResult.text = eventResult

                    // Hidden when winnerCount is null or empty; the text is still set either way.
                    binding.eventWinnerContainer.setVisible(!it.winnerCount.isNullOrEmpty())
                    binding.eventWinnerCount.text = it.winnerCount


                    binding.eventNoteContainer.setVisible(!it.notes.isNullOrEmpty())
                    // Clearing first stops notes from an earlier bind of this recycled view from
                    // piling up.
                    binding.eventNotes.removeAllViews()
                    it.notes?.forEach { note ->

                        val tvNote = binding.eventNotes.inflate(R.layout.product_detail_event_note)
                        EventNoteBinding.bind(tvNote).eventNote.text = note

                        binding.eventNotes.addView(tvNote)
                    }
                }

            }
        }
    )
