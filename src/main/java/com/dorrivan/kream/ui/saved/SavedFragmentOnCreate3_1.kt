/*
 * Binds a wish row by setting its ComposeView content to a SavedWishItem built from this holder
 * and the fragment.
 */
package com.dorrivan.kream.ui.saved

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

internal class SavedFragmentOnCreate3_1(private val holder: BindingViewHolder<SavedItem.SavedWishItemModel, ComposeViewBinding>, private val fragment: SavedFragment) : () -> Unit {
    override fun invoke() {
        // setContent replaces any content already on this view, so rebinding a recycled holder
        // does not stack compositions.
        holder.binding.composeView.setContent {
            SavedFragmentOnCreate3_1_1(holder, fragment).renderWishItem()
        }
    }
}
