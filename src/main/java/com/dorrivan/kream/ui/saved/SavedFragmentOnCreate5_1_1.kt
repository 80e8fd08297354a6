/*
 * Composes one saved raffle row. acceptAction opens the raffle's detail screen. removeAction
 * deletes the raffle from the saved items and tracks the click. Both handlers capture the same
 * fragment and holder.
 */
package com.dorrivan.kream.ui.saved

import app.ui.binding.ComposeViewBinding
import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.saved.view.SavedRaffleItem
import com.dorrivan.kream.util.BindingViewHolder

internal class SavedFragmentOnCreate5_1_1(private val holder: BindingViewHolder<SavedItem.RaffleItem, ComposeViewBinding>, private val fragment: SavedFragment) {
    @Composable
    fun renderRaffleItem() {
        SavedRaffleItem(
                raffle = holder.item,
                acceptAction = SavedFragmentOnCreate5_1_1_1(fragment, holder),
                removeAction = SavedFragmentOnCreate5_1_1_2(fragment, holder)
        )
    }
}
