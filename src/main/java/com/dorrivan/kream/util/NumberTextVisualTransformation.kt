/*
 * Compose transformation that displays numeric input with grouping separators. filter strips
 * existing grouping separators and parses the rest with the shared DecimalFormat. It reformats the
 * number with decimals only when a decimal separator was typed, and the offset mapping moves the
 * cursor between raw and shown text by counting commas. A parse failure shows the raw text with
 * identity mapping.
 */
package com.dorrivan.kream.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.DecimalFormat

class NumberTextVisualTransformation : VisualTransformation {
    init {
        // This sets the flag on the shared companion format for every instance, so a typed "12."
        // still formats as "12." rather than dropping the separator.
        decimalFormat.isDecimalSeparatorAlwaysShown = true
    }

    override fun filter(text: AnnotatedString): TransformedText {
        return try {
            val isDecimal = text.contains(decimalFormat.decimalFormatSymbols.decimalSeparator)

            val numStr = text.text.replace(
                decimalFormat.decimalFormatSymbols.groupingSeparator.toString(),
                ""
            )
            val number = decimalFormat.parse(numStr)

            val result = if (isDecimal) {
                AnnotatedString(decimalFormat.format(number))
            } else {
                AnnotatedString(wholeNumberFormat.format(number))
            }

            // Text ending in '0' is shown as typed, so "1.50" is not collapsed to "1.5" by the
            // "##" fraction pattern.
            val finalResult = if (text.endsWith('0')) {
                text
            } else {
                result
            }
            return TransformedText(
                finalResult,
                NumberTextOffsetMapping(finalResult)
            )
        } catch (e: Exception) {
            TransformedText(text, OffsetMapping.Identity)
        }
    }

    companion object {
        val decimalFormat: DecimalFormat =
            DecimalFormat("#,###.##")
        val wholeNumberFormat: DecimalFormat =
            DecimalFormat("#,###")
    }

    private class NumberTextOffsetMapping(val text: AnnotatedString) : OffsetMapping {
        private val separators = listOf(',')
        override fun transformedToOriginal(offset: Int): Int {
            // Counts commas in the shown text before the cursor; in "1,234", offset 3 has one
            // comma before it and maps to 2.
            val separatorCount = text.subSequence(0, offset).count { separators.contains(it) }
            return offset - separatorCount
        }

        override fun originalToTransformed(offset: Int): Int {
            if (offset == 0) return 0
            var result = 0
            var transformed = 0
            var original = 0
            // For "1,234" and original offset 2: '1' gives transformed 1, original 1; ',' gives
            // transformed 2; '2' gives transformed 3, original 2, so the result is 3.
            text.forEach { c ->
                transformed++
                if (!separators.contains(c)) original++
                if (original == offset) result = transformed
            }
            return result
        }
    }
}
