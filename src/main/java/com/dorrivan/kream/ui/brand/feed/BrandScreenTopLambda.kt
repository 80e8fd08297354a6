/*
 * Stores a reusable composable lambda that renders BrandScreenTop without arguments.
 */
package com.dorrivan.kream.ui.brand.feed

import androidx.compose.runtime.Composable

class BrandScreenTopLambda {
    companion object {
        val lambda: @Composable () -> Unit = {
            BrandScreenTop()
        }
    }
}
