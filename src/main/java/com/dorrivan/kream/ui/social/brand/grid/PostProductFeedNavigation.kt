/*
 * Posts a navigation effect to the product feed list for one post, carrying the view model's brand
 * id with it.
 */
package com.dorrivan.kream.ui.social.brand.grid

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<BrandFeedState, BrandFeedEffect>.postNavigateProductFeedList(postId: Int, model: BrandFeedGridViewModel) = postSideEffect(BrandFeedEffect.NavigateProductFeedList(postId, model.brandId))
