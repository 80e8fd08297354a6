/*
 * Composes one saved style post tile from the item's image URL and post type. Its click handler
 * opens the post and records the click.
 */
package com.dorrivan.kream.ui.saved

import app.ui.binding.ComposeViewBinding
import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.saved.view.SavedPostItem
import com.dorrivan.kream.util.BindingViewHolder

internal class SavedFragmentOnCreate7_1_1(private val holder: BindingViewHolder<SavedItem.StyleItem, ComposeViewBinding>, private val fragment: SavedFragment) {
    @Composable
    fun renderPostItem() {
        SavedPostItem(
                imageUrl = holder.item.imageUrl,
                postType = holder.item.post.postType,
                onClick = SavedFragmentOnCreate7_1_1_1(holder, fragment)
        )
    }
}
