/*
 * Holds two divider lambdas for lazy list items. Each is built once as a val, so every use shares
 * the same instance, and both take their color from KreamColors.Instance.
 */
package com.dorrivan.kream.ui.setting.keepondeferred

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors

object ComposableSingletons {
    object KeepOnDeferredScreenKt {
        /**
         * Full-width 8dp divider with no padding, thicker than the inset line below.
         */
        val dividerSpacerLambda: @Composable LazyItemScope.() -> Unit = {
            Divider(
                thickness = 8.dp,
                color = KreamColors.Instance.paletteColor62
            )
        }
        val paddedDividerLambda: @Composable LazyItemScope.() -> Unit = {
            Divider(
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ),
                thickness = 1.dp,
                color = KreamColors.Instance.paletteColor57
            )
        }
    }
}
