/*
 * Wraps one event raffle as an element for the looping event adapter.
 */
package com.dorrivan.kream.ui.home.raffle.event

import com.dorrivan.kream.models.event.ProductEventRaffles

data class EventRaffleItem(val eventRaffle: ProductEventRaffles)
