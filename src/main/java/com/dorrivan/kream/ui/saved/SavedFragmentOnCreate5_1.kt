/*
 * Binds a raffle row by setting its ComposeView content to a SavedRaffleItem built from this
 * holder's item and the fragment.
 */
package com.dorrivan.kream.ui.saved

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

internal class SavedFragmentOnCreate5_1(private val holder: BindingViewHolder<SavedItem.RaffleItem, ComposeViewBinding>, private val fragment: SavedFragment) : () -> Unit {
    override fun invoke() {
        holder.binding.composeView.setContent {
            SavedFragmentOnCreate5_1_1(holder, fragment).renderRaffleItem()
        }
    }
}
