/*
 * A no-argument action whose invocation has no effect at all.
 */
package com.dorrivan.kream.ui.home.collection.viewholder


private object HomeRecommendationContainerShimmerPreview5 : Function0<Unit> {
    override fun invoke() {
    }
}
