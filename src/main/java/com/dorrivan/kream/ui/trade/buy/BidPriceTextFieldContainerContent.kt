/*
 * Draws the container behind the bid price field by passing its enabled, error, interaction and
 * color settings to TextFieldDefaults.ContainerBox; BidPriceTextFieldContent uses it as its
 * container slot.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import kotlin.Unit

internal class BidPriceTextFieldContainerContent(
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Redraws unless the change flags match the skip pattern while the composer is skipping;
        // in that case skipToGroupEnd keeps the earlier output.
        if (changed and 0xb != 2 || !composer.skipping)
            TextFieldDefaults.INSTANCE.ContainerBox(
                enabled,
                isError,
                interactionSource,
                colors,
                null,
                composer,
                196992,
                16
            )
        else
            composer.skipToGroupEnd()
    }
}
