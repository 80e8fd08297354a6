/*
 * One-off events for the deregister screen: toggle a progress bar, show a review dialog, or
 * navigate back.
 */
package com.dorrivan.kream.ui.setting.logininfo.deregister

import com.dorrivan.kream.models.user.UserDeregisterReview

sealed interface DeregisterSideEffect {
    data class VisibleProgressBar(val visible: Boolean) : DeregisterSideEffect

    data class ShowReviewDialog(val review: UserDeregisterReview) : DeregisterSideEffect

    data object NavigateBack : DeregisterSideEffect
}
