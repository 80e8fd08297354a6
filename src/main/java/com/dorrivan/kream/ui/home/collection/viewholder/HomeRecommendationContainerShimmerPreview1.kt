/*
 * Supplies a container by calling getForYouCollection each time it is invoked, with no value kept
 * between calls.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.HomeRecommendationContainer

private object HomeRecommendationContainerShimmerPreview1 : Function0<HomeRecommendationContainer> {
    override fun invoke(): HomeRecommendationContainer {
        return getForYouCollection()
    }
}
