/*
 * Fills a recommendation header row with a Compose ProductRecommendHeaderView, using the item
 * summary's title and subtitle and wiring its see-all action to navigation.
 */
package com.dorrivan.kream.ui.saved

import android.net.Uri
import com.dorrivan.kream.ui.product.view.item.ProductRecommendHeaderView
import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding

class RecommendHeaderBinder(
    private val holder: BindingViewHolder<SavedListItem.RecommendHeaderItem, ComposeViewBinding>,
    private val fragment: SavedFragment
) : Function0<Unit> {
    override fun invoke() {
        holder.binding.composeView.setContent {
            ProductRecommendHeaderView(
                title = holder.item.summary.title,
                subtitle = holder.item.summary.subtitle,
                onRecommendAllAction = {
                    SavedFragment.getSavedViewModelFrom(fragment).navigateUriScheme(Uri.parse(it))
                }
            )
        }
    }
}
