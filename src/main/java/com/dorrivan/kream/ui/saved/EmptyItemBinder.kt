/*
 * Renders the saved list's empty-state row in Compose, passing the holder's item and sending its
 * click action to the saved view model's navigateUriScheme.
 */
package com.dorrivan.kream.ui.saved

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.saved.view.SavedEmptyItem
import com.dorrivan.kream.util.BindingViewHolder

class EmptyItemBinder(
    private val holder: BindingViewHolder<SavedListItem.EmptyItem, ComposeViewBinding>,
    private val fragment: SavedFragment
) : Function0<Unit> {
    override fun invoke() {
        holder.binding.composeView.setContent {
            SavedEmptyItem(
                item = holder.item,
                onClickAction = SavedFragment.getSavedViewModelFrom(fragment)::navigateUriScheme
            )
        }
    }
}
