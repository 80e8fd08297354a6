/*
 * Accepts three integers and a view event and does nothing with any of them.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.util.ViewEvent

private object HomeRecommendationContainerPreview2 : Function4<Int, Int, Int, ViewEvent, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: Int, p4: ViewEvent) {
    }
}
