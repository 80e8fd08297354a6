/*
 * Suspends while passing each delete-wish result from the flow to a DeleteWishResultCollector.
 */
package com.dorrivan.kream.ui.saved

import kotlinx.coroutines.flow.Flow

suspend fun collectDeleteWishResult(result: Flow<Result<Any>>, model: SavedFragmentViewModel) {
    result.collect(
        DeleteWishResultCollector(model)
    )
}
