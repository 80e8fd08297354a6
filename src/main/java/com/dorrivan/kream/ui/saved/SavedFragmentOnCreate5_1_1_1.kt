/*
 * Handles the raffle row's accept action by asking the saved view model to navigate to that
 * raffle's detail.
 */
package com.dorrivan.kream.ui.saved

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

internal class SavedFragmentOnCreate5_1_1_1(private val fragment: SavedFragment, private val holder: BindingViewHolder<SavedItem.RaffleItem, ComposeViewBinding>) : () -> Unit {
    override fun invoke() {
        fragment.savedViewModel.navigateRaffleDetail(holder.item)
    }
}
