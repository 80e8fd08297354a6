package com.dorrivan.kream.ui.interest

import com.dorrivan.kream.models.event.UserProductRaffle

/**
 * A row of the interest raffle list: a raffle the user subscribed to, or a loading placeholder.
 */
sealed interface RaffleListItem {
    data class Raffle(val raffle: UserProductRaffle) : RaffleListItem

    data object Loading : RaffleListItem
}
