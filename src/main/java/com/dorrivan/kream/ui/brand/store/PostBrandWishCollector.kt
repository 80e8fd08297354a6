/*
 * Applies the outcome of a brand save or unsave request to the brand store screen. Each emitted
 * Result is checked twice. A success updates the follow flag, counter and saved-user images
 * through a view-model intent, may show a snackbar and reports the click for tracking. A failure
 * is converted and passed to the shared error handling. isWish, fixed at construction, picks which
 * of the two success paths runs.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.BrandWishResponse
import com.dorrivan.kream.tracker.util.trackClickBrandSave
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class PostBrandWishCollector<T> constructor(
    private val isWish: Boolean,
    private val model: BrandStoreViewModel,
    private val trackingId: String
) : FlowCollector<Result<BrandWishResponse>> {

    override suspend fun emit(value: Result<BrandWishResponse>) {
        value.getOrNull()?.also { data ->
            if (isWish) {
                model.intent {
                    reduce {
                        // Saved users without a profile image map to an empty string, so the list
                        // keeps one entry per saved user.
                        state.copy(
                            isFollowing = true,
                            brandCounter = data.counterValue,
                            savedUserProfiles = data.counterValue?.savedUsersValue?.map { it.profileImage
                                ?: "" }
                        )
                    }
                    // Only the save path posts a snackbar, and only when the response carries one.
                    data.snackBarValue?.let {
                        postSideEffect(BrandStoreEvent.ShowSnackBar(it))
                    }
                    // A missing tab position is sent to tracking as -1, and the unsave path below
                    // does the same.
                    model.trackClickBrandSave(
                        model.screenName,
                        model.tabPosition ?: -1,
                        id = trackingId,
                        wish = true
                    )
                }

            } else {
                model.intent {
                    reduce {
                        state.copy(
                            isFollowing = false,
                            brandCounter = data.counterValue,
                            savedUserProfiles = data.counterValue?.savedUsersValue?.map { it.profileImage
                                ?: "" }
                        )
                    }
                    model.trackClickBrandSave(
                        model.screenName,
                        model.tabPosition ?: -1,
                        id = trackingId,
                        wish = false
                    )
                }
            }
        }

        // A Result holds either a value or an exception, so only one of the two blocks runs per
        // emission.
        value.exceptionOrNull()?.also {
            fromThrowable(it).handleError()
        }
    }
}
