/*
 * Builds the decoration around the bid price text field. The caller passes in the inner text field
 * slot, and this class gives TextFieldDefaults.DecorationBox the current text, a
 * PriceVisualTransformation, a placeholder and a container. The placeholder shares the
 * textFieldValue state with BidPriceTextFieldPlaceholderContent, so it can react to empty text.
 * The container is BidPriceTextFieldContainerContent, built from the same enabled, error,
 * interaction and color values as the field.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.text.input.TextFieldValue
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.util.PriceVisualTransformation
import kotlin.Unit

internal class BidPriceTextFieldContent(
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val isError: Boolean,
    private val colors: TextFieldColors,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val tabType: BuyProductTabType,
    private val product: Product?
) :
    ((Composer, Int) -> Unit, Composer, Int) -> Unit {

    override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        var changed1 = changed
        // The composer compares the innerTextField slot only when the caller left its flags unset,
        // and merges the result into changed1. Both the skip check below and the flags argument of
        // DecorationBox then use that result.
        if (changed1 and 0xe == 0) {
            changed1 = changed1 or if (composer.changed(innerTextField)) 0x04 else 0x02
        }
        // Skips the redraw only when the merged flags match the skip pattern and the composer is
        // skipping; otherwise the whole decoration is rebuilt.
        if (changed1 and 0x5b xor 0x12 != 0 || !composer.skipping) {
            // Reads the text from the MutableState on every pass rather than capturing it once, so
            // later writes to that state reach DecorationBox.
            val text = readTextFieldValue(textFieldValue).text
            val visualTransformation = PriceVisualTransformation()
            val contentPadding = PaddingKt.c(0.0f, 0.0f, 3, null)
            // The placeholder gets tabType, product and the text state so it can choose between a
            // shimmer box and the hint text.
            val placeholder = ComposableLambdaKt.composableLambda(
                composer,
                -802367804,
                true,
                BidPriceTextFieldPlaceholderContent(tabType, product, textFieldValue)
            )
            val suffix = `ComposableSingletons$BuyProductScreenKt`.INSTANCE.b()
            // The composableLambda passed near the end becomes the container slot. It draws
            // BidPriceTextFieldContainerContent with the same four settings as the field, so the
            // container and the field stay consistent.
            TextFieldDefaults.INSTANCE.DecorationBox(
                text,
                innerTextField,
                enabled,
                true,
                visualTransformation,
                interactionSource,
                isError,
                null,
                placeholder,
                null,
                null,
                null,
                suffix,
                null,
                null,
                colors,
                contentPadding,
                ComposableLambdaKt.composableLambda(
                    composer,
                    -103016914,
                    true,
                    BidPriceTextFieldContainerContent(enabled, isError, interactionSource, colors)
                ),
                composer,
                changed1 shl 3 and 0x70 or 0x6030c00,
                114819456,
                28288
            )
        } else composer.skipToGroupEnd()
    }
}
