package com.dorrivan.kream.tracker.util

import com.dorrivan.kream.models.product.Product

// The models' fields under the names the trade events (TradeAnalytics) read them by, beside
// TradeAnalyticsForms.kt's.
val Product.styleCode: String? get() = release.styleCode
