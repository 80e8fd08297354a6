package com.dorrivan.kream.util

import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.dorrivan.kream.models.market.PreviewAsk
import com.dorrivan.kream.models.market.PriceItem

/*
 * The price texts and the price field's transformation that the trade screens (ui/trade) import
 * from util, written from their callers.
 */

fun getAppString(@StringRes resId: Int): String = getString2(resId)

/** The preview's price guide line (its warning), or "" when it has none. */
fun priceGuideText(previewAsk: PreviewAsk?): String = previewAsk?.warning.orEmpty()

/** A fee row's amount: "-" when there is none or it is hidden, else the amount in won. */
fun priceItemText(item: PriceItem?): String =
    if (item == null || item.hidden == true) "-" else item.value.formatPrice()

/**
 * The price field's display: the typed digits grouped by thousands ("150000" shows "150,000").
 * The cursor maps across the inserted commas; a text that is not all digits shows as it is.
 */
class PriceVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        if (!digits.all { it.isDigit() }) return TransformedText(text, OffsetMapping.Identity)
        val grouped = buildString {
            digits.forEachIndexed { index, c ->
                if (index > 0 && (digits.length - index) % 3 == 0) append(',')
                append(c)
            }
        }
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                offset + (0 until offset).count { it > 0 && (digits.length - it) % 3 == 0 }

            override fun transformedToOriginal(offset: Int): Int =
                grouped.take(offset).count { it != ',' }
        }
        return TransformedText(AnnotatedString(grouped), mapping)
    }
}
