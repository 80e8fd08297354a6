package com.dorrivan.kream.ui.brand.feed

// The brand screen's trending-keyword event and its parameters (written from BrandViewModel,
// which logs them to Amplitude and AppsFlyer under these names).

internal object Event {
    const val TRENDING_KEYWORD_SELECTED = "trending_keyword_selected"
}

internal object Param {
    const val KEYWORD_INDEX = "keyword_index"
    const val KEYWORD = "keyword"
}
