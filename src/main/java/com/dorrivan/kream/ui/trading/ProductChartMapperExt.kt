package com.dorrivan.kream.ui.trading

import com.dorrivan.kream.models.trading.ProductChartItem

/** The extension form its Kotlin callers use (ChartListReducer, the card preview). */
fun ProductChartItem.toChartUiModel(): StableProductChartItem = ProductChartMapperKt.toChartUiModel(this)
