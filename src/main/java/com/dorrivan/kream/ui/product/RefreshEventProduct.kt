/*
 * Waits until an event product's remaining time has elapsed, then asks the view model to fetch the
 * same product id and badge again. Products outside the event category return at once.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.util.longOrZero
import kotlinx.coroutines.delay

// Reloads an event product once its remaining event time has passed
suspend fun refreshEventProduct(model: ProductDetailViewModel, product: Product) {
    when (product.salesCategory) {
        SalesCategory.EVENT -> {
            val remainingTime = product.eventRef?.remainingTime.longOrZero()
            // With zero or negative remaining time, there is no delay and no refetch.
            if (remainingTime > 0L) {
                // delay treats the value as milliseconds and suspends only this coroutine, so the
                // refetch runs when the countdown ends.
                delay(remainingTime)
                model.fetchProduct(
                    productId = product.id,
                    badge = product.badge
                )
            }
        }
        else -> {}
    }
}
