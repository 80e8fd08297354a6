/*
 * Logs a tap on a trending keyword for analytics, then asks the screen to open that keyword,
 * leaving state unchanged.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.product.TrendingKeyword
import com.dorrivan.kream.tracker.util.clickTrendingKeyword
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<BrandState,BrandSideEffect>.navigateKeywordItem(
	item: TrendingKeyword,
	position: Int,
	model: BrandViewModel,
){
	// Position is zero-based, so the first item is sent as sortIdx 1.
	model.clickTrendingKeyword(
		keyword = item.nameAlt,
		sortIdx = position+1,
		screenName = model.screenName,
		tabIndex = model.tabIndex
	)
	postSideEffect(BrandSideEffect.NavigateKeywordItem(item))
}
