/*
 * Shows the title of a price range as centered text, loading it from the range's string resource
 * in the current composition.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.dorrivan.kream.ui.theme.KreamColors

class PriceRangeTitle(
    private val range: PriceRange,
    private val style: TextStyle
) {
    /**
     * Color and centered alignment override the given style, while its other settings, such as
     * size and weight, are kept.
     */
    @Composable
    fun renderTitle(scope: BoxScope) {
        Text(
            text = stringResource(range.titleResId),
            style = style.copy(color = KreamColors.paletteColor3, textAlign = TextAlign.Center),
        )
    }
}
