/*
 * Composes one saved wish row from the holder's item and wires its two actions. Both handlers
 * capture the same holder and fragment. updateOptions opens product detail and tracks the click.
 * deleteWishItem deletes the wish and tracks the deletion.
 */
package com.dorrivan.kream.ui.saved

import app.ui.binding.ComposeViewBinding
import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.saved.view.SavedWishItem
import com.dorrivan.kream.util.BindingViewHolder

internal class SavedFragmentOnCreate3_1_1(private val holder: BindingViewHolder<SavedItem.SavedWishItemModel, ComposeViewBinding>, private val fragment: SavedFragment) {
    @Composable
    fun renderWishItem() {
        SavedWishItem(
                wish = holder.item,
                updateOptions = SavedFragmentOnCreate3_1_1_1(fragment, holder),
                deleteWishItem = SavedFragmentOnCreate3_1_1_2(holder, fragment)
        )
    }
}
