package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItemsShimmerView
import com.dorrivan.kream.ui.widget.compose.generic.Inventory95DetailHeaderItemView

/**
 * Top-level values, so each lambda instance is created once and reused.
 */
internal val shimmerViewLambda: @Composable () -> Unit = {
    GenericDisplayItemsShimmerView()
}

internal val inventoryDetailHeaderLambda = @Composable {
    Inventory95DetailHeaderItemView()
}
