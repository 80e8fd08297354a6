/*
 * Shows the Play in-app review dialog for the current user when the user's requestReview flag is
 * true. It then tells the server through PostReviewRequiredUseCase and refreshes the user on
 * success.
 */
package com.dorrivan.kream.util

import android.app.Activity
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.usecase.user.PostReviewRequiredUseCase
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InAppReviewLauncher @javax.inject.Inject constructor(
    private var reviewManager: ReviewManager,
    private var postReviewRequiredUseCase: PostReviewRequiredUseCase
) {
    fun launchInAppReview(activity: Activity, scope: CoroutineScope) {
        val user = KreamApp.instance.user ?: return

        // A null requestReview counts as not required.
        if (user.requestReview != true) return
        // The review-info request is asynchronous, and a failed task ends the flow silently, with
        // no dialog and no server report.
        reviewManager.requestReviewFlow().addOnCompleteListener { result ->
            if (!result.isSuccessful) return@addOnCompleteListener
            val reviewInfo = result.result
            // scope.launch returns immediately, so the report below starts alongside the dialog
            // rather than after it, and it outlives the caller's scope.
            scope.launch {
                reviewManager.launchReview(activity, reviewInfo)
                if (reviewManager is FakeReviewManager) {
                    showToast("[DEV] 인앱 리뷰 다이얼로그 노출")
                }
            }
            AppScope.launch {
                postReviewRequiredUseCase.execute(Unit).collect {
                    if (it.isSuccess) {
                        // The user is reloaded only on success.
                        KreamApp.instance.updateMe()
                    }
                }
            }
        }
    }
}
