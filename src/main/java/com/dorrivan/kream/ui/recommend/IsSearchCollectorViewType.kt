/*
 * Matches SearchCollector items only; list and position arguments are ignored.
 */
package com.dorrivan.kream.ui.recommend

import m8.RecommendItem
import m8.SearchCollector

val IsSearchCollectorViewType: (RecommendItem, List<RecommendItem>, Int) -> Boolean =
	{ item, _, _ -> item is SearchCollector }
