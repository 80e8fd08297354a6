package com.dorrivan.kream.ui.my.profile.list

import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Posts navigation to the product detail screen, opened from the profile.
 */
internal class NavigateProductDetailEffect(private val productId: Int) {
	suspend fun run(context: org.orbitmvi.orbit.syntax.simple.SimpleSyntax<Unit, ProfileListEvent>) {
		// The source is fixed to "profile" for every product opened through this effect.
		context.postSideEffect(
			ProfileListEvent.NavigateProductDetail(
				com.dorrivan.kream.ui.product.ProductDetailArgs.DefaultArgs(
					productId,
					source = "profile"
				)
			)
		)
	}
}
