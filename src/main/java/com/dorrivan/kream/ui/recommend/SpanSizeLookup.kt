package com.dorrivan.kream.ui.recommend

import m8.RecommendItem
import m8.RecommendProduct

// Products and null items take the whole row; everything else a single span.
internal val SpanSizeLookup: (RecommendItem?, Int) -> Int = { it, spanCount ->
	if (it is RecommendProduct || it == null) spanCount else 1
}
