// Stand-in for Play review-ktx (com.google.android.play:review-ktx, not served): launchReview, a
// suspending form of the served review 2.0.1 ReviewManager.launchReviewFlow.
package com.google.android.play.core.ktx

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    launchReviewFlow(activity, reviewInfo).await()
}
