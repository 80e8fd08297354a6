/*
 * Suspends while collecting the factory's updates into a PagingDataEmitter bound to the model.
 */
package com.dorrivan.kream.ui.saved

suspend fun collectPagingData(model: SavedFragmentViewModel) {
    SavedFragmentViewModel.getPagingSourceFactory(model).updates().collect(
        PagingDataEmitter(model)
    )
}
