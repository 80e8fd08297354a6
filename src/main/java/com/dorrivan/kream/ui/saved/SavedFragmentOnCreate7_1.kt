/*
 * Binds a saved style post row by setting its ComposeView content to a SavedPostItem built for
 * this holder's item and the fragment.
 */
package com.dorrivan.kream.ui.saved

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

internal class SavedFragmentOnCreate7_1(private val holder: BindingViewHolder<SavedItem.StyleItem, ComposeViewBinding>, private val fragment: SavedFragment) : () -> Unit {
    override fun invoke() {
        holder.binding.composeView.setContent {
            SavedFragmentOnCreate7_1_1(holder, fragment).renderPostItem()
        }
    }
}
