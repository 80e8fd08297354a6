/*
 * Always returns the single entry captured at construction, each time it is invoked.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.stable.RecommendationEntry

private class RecommendationLargeEntryProvider(private val entry: RecommendationEntry) :
    Function0<RecommendationEntry> {
    override fun invoke(): RecommendationEntry {
        return entry
    }
}
