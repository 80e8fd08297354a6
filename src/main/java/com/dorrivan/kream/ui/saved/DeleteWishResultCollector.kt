/*
 * Handles each delete-wish result. Success clears the model's deleting flag, while failure shows a
 * message built from the error and leaves the flag unchanged.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.util.ErrorMessageHelper
import kotlinx.coroutines.flow.FlowCollector

class DeleteWishResultCollector(
    private val model: SavedFragmentViewModel
) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        value.onSuccess {
            SavedFragmentViewModel.setDeleting(model, false)
        }
        value.onFailure { error ->
            ErrorMessageHelper.showMessage(ErrorMessageHelper.fromThrowable(error))
        }
    }
}
