/*
 * Watches social post actions and, when a deleted post's id appears among the current product's
 * review items, calls invalidate to refresh the product.
 */
package com.dorrivan.kream.ui.product

import app.action.onDeleted
import com.dorrivan.kream.models.product.KeyType
import kotlinx.coroutines.flow.t0

private suspend fun ProductDetailViewModel.observeSocialPosts() {
    postSocialPostUseCase.actions().t0().collect { action ->
        action.onDeleted { post ->
            val review =
                state.productOrNull?.detailList?.find { it.keyValue == KeyType.Reviews }?.reviewsValue
            // A missing product, review section or item list also returns early, since the any
            // check then yields null rather than true.
            if (review == null || review.itemList?.any { it.socialPostId == post.idValue } != true) return@onDeleted

            invalidate()
        }
    }
}
