package com.dorrivan.kream.ui.brand.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Intent to show reload progress bar.
 *
 * @receiver SimpleSyntax<BrandState, BrandFeedEvent2>
 */
suspend fun SimpleSyntax<BrandState,BrandFeedEvent2>.showReloadProgress() {
	// Only the event is posted here. BrandState does not track progress visibility.
	postSideEffect(
		BrandFeedEvent2.ShowProgressBar(true)
	)
}
