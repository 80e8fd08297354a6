package com.dorrivan.kream.ui.social.stylegroup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentItemCollector<T>(
    private val scope: CoroutineScope,
    private val fragment: StyleGroupFeedFragment
) : FlowCollector<T> {

    // Refreshes the feed when the emitted value matches this feed's tab id
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException unless T is a Number; fractional values are truncated
        // before comparing.
        if ((value as Number).toInt() == fragment.styleGroupFeedViewModel.tabId) {
            fragment.styleGroupFeedViewModel.refresh()
        }
    }

}
