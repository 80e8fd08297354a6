package com.dorrivan.kream.ui.product.view.item

import androidx.compose.runtime.Composable

/**
 * Emits no UI, so invoking it composes nothing.
 */
val subItemLambda: @Composable () -> Unit = {

}
