/*
 * Listens to wish actions, but only while the paging factory's initial state is the Wish subgroup.
 * Updates trigger a full reload. Deletions post a WishRemoved side effect and filter the deleted
 * wish from the loaded pages.
 */
package com.dorrivan.kream.ui.saved

import androidx.paging.filter
import app.action.onDeleted
import app.action.onUpdated
import com.dorrivan.kream.models.product.ProductOption
import kotlinx.coroutines.flow.t0
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun observeWishItems(model: SavedFragmentViewModel) {
    model
        .wishUseCase
        .actionEvents()
        .t0()
        .collect { actionEvent ->
            if (model.pagingSourceFactory.initialState == SavedSubGroup.Wish) {
                // Update events reload everything rather than editing one entry in place.
                actionEvent
                    .onUpdated { model.reload() }
                    .onDeleted { pair ->
                        val productId = pair.first
                        // Only the first option of the deleted pair is used; first() throws if
                        // that collection is empty.
                        val productOption: ProductOption = pair.second.first()
                        model.intent {
                            postSideEffect(SavedTabEvent.WishRemoved(productId, productOption))
                        }
                        // Drop the removed wish entry (same product and option) from the loaded pages
                        model.pagingSourceFactory.updatePagingData { e ->
                            e.filter { it !is SavedItem.SavedWishItemModel || it.productId != productId || it.option.keyOrNull != productOption.keyOrNull }
                        }
                    }
            }
        }
}
