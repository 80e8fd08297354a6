/*
 * Renders a price label on one line in the price text style, recolored to paletteColor3.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography

class RelatedPricePriceText(private val text: String) {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    fun renderPriceText() {
        // Unlike the discount label, no textAlign is passed, and copy replaces only the color of
        // priceTextStyle, which is read as a property.
        TextKt.c(
            text = text,
            modifier = SizeKt.J(Modifier),
            style = KreamTypography.priceTextStyle
                .copy(color = KreamColors.paletteColor3),
            overflow = TextOverflow.c(),
            maxLines = 1
        )
    }

}
