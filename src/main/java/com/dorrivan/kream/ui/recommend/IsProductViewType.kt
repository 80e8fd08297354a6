/*
 * Matches RecommendProduct items only; list and position arguments are ignored.
 */
package com.dorrivan.kream.ui.recommend

import m8.RecommendItem
import m8.RecommendProduct

val IsProductViewType: (RecommendItem, List<RecommendItem>, Int) -> Boolean =
	{ item, _, _ ->
		item is RecommendProduct
	}
