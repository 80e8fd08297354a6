package com.dorrivan.kream.ui.home.collection.viewholder

import kotlin.jvm.functions.Function0

/**
 * No-op handler with no arguments and no effect when invoked.
 */
private object HomeRecommendationContainerPreview5 : Function0<Unit> {
    override fun invoke() {
    }
}
