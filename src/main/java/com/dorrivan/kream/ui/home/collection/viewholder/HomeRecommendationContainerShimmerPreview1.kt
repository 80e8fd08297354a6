package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.HomeRecommendationContainer
import kotlin.jvm.functions.Function0

/**
 * Supplies the container by calling getForYouCollection on every invocation.
 */
private object HomeRecommendationContainerShimmerPreview1 : Function0<HomeRecommendationContainer> {
    override fun invoke(): HomeRecommendationContainer {
        return getForYouCollection()
    }
}
