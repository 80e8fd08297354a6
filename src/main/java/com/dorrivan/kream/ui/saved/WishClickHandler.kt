/*
 * Handles a click on a saved product's wish control by building a tracking event map for the
 * product and then passing the product and that map to the saved view model's onClickWish. The
 * fragment supplies both view models, the event tracker and the wish-options update that the view
 * model can call back.
 */
package com.dorrivan.kream.ui.saved

import android.view.View
import com.dorrivan.kream.tracker.util.buildProductEventMap
import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ProductItem2Binding

class WishClickHandler(
    private val fragment: SavedFragment,
    private val holder: BindingViewHolder<SavedListItem.ProductItem, ProductItem2Binding>
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val trackingEvent = buildProductEventMap(
            SavedFragment.getMainViewModelFrom(fragment),
            fragment.getEventTracker(),
            null,
            holder.item.product,
            holder.bindingAdapterPosition.plus(1),
            null,
            holder.item.getSalesCategory()
        )
        SavedFragment.getSavedViewModelFrom(fragment).onClickWish(
            product = holder.item.getProductOrNull(),
            trackingEvent = trackingEvent,
            onChangeShoeSizeAction = { product, options ->
                SavedFragment.updateWishOptionsFrom(
                    fragment,
                    product,
                    options
                )
            }
        )
    }
}
