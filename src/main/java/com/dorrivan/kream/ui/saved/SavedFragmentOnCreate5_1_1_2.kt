/*
 * Handles removing a raffle row by first deleting the item through the saved view model and then
 * recording a raffle subscription click.
 */
package com.dorrivan.kream.ui.saved

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.tracker.util.clickRaffleSubscription
import com.dorrivan.kream.util.BindingViewHolder

internal class SavedFragmentOnCreate5_1_1_2(private val fragment: SavedFragment, private val holder: BindingViewHolder<SavedItem.RaffleItem, ComposeViewBinding>) : () -> Unit {
    override fun invoke() {
        fragment.savedViewModel.deleteWishItem(holder.item)
        // Tracks under the Raffle screen name with the raffle id and product id, passing false for
        // this removal.
        fragment.mainViewModel.clickRaffleSubscription(SavedSubGroup.Raffle.screenName, holder.item.raffleId, holder.item.productId, false)
    }
}
