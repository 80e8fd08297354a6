package com.dorrivan.kream.ui.brand.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Intent to show reload progress bar.
 *
 * @receiver SimpleSyntax<BrandState, BrandSideEffect>
 */
suspend fun SimpleSyntax<BrandState,BrandSideEffect>.showReloadProgress() {
	// Only the event is posted here. BrandState does not track progress visibility.
	postSideEffect(
		BrandSideEffect.ShowProgressBar(true)
	)
}
