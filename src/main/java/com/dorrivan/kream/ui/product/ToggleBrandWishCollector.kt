/*
 * Receives each result of a brand wish toggle. On success, it updates the view model's wished flag
 * and saved count, shows a snackbar only when adding, and tracks the click. On failure, it passes
 * the error to the shared error handler.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.product.BrandWishResponse
import com.dorrivan.kream.tracker.util.trackClickBrandSave
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

class ToggleBrandWishCollector(
    private val model: ProductDetailViewModel,
    private val wished: Boolean,
    private val brandId: String,
    private val position: Int?,
    private val source: String
) : FlowCollector<Result<BrandWishResponse>> {
    override suspend fun emit(value: Result<BrandWishResponse>) {
        if (value.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was just checked.
            val response = value.getOrThrow()
            model.updateBrandWished(
                brandWished = wished,
                brandSavedCount = response.counterValue?.savedCountValue
            )
            response.snackBarValue?.run {
                if (wished) model.showAddWishSnackBar(this)
            }
            model.trackClickBrandSave(
                brandId,
                position ?: -1,
                source,
                wished
            )
        }
        // A Result is either success or failure, so this branch runs only when the success branch
        // above was skipped.
        value.exceptionOrNull()?.let { throwable ->
            throwable.fromThrowable().handleError()
        }
    }
}
