/*
 * Sends each updated option pair from an action on to handleOptions.
 */
package com.dorrivan.kream.ui.brand.feed

import app.action.Action
import app.action.onUpdated
import com.dorrivan.kream.models.product.ProductOption

internal suspend fun BrandFeedViewModel.emitOptions(
    action: Action<Pair<Int, List<ProductOption>>>
) {
    action.onUpdated { handleOptions(it) }
}
