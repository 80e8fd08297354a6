package com.dorrivan.kream.ui.trading.view

import androidx.compose.runtime.Composable

// The names TradingScreenComposableSingletons calls the screen's placeholder and empty state by
// (the built composables are TradingCardShimmer and TradingSearchEmpty).

@Composable
fun TradingCardPlaceholder() = TradingCardShimmer()

@Composable
fun TradingContentEmpty() = TradingSearchEmpty()
