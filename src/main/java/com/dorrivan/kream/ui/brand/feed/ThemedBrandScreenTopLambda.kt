/*
 * Holds a composable that passes BrandScreenTopLambda's lambda as KreamTheme's content, rendering
 * BrandScreenTop inside that theme.
 */
package com.dorrivan.kream.ui.brand.feed

import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.theme.KreamTheme

class ThemedBrandScreenTopLambda {
    companion object {
        val lambda: @Composable () -> Unit = {
            KreamTheme(BrandScreenTopLambda.lambda)
        }
    }
}
