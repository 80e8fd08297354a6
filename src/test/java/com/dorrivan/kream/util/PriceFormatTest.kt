/*
 * Pins the exact text the shared number formatters produce: thousands grouping, won and foreign
 * prices, man/eok and K abbreviations, percents, durations, the chart axis labels and the typing
 * transformation for number fields. Each test calls a formatter directly on literal values and
 * compares whole strings. Any change to separators, signs, rounding or suffixes therefore fails
 * here.
 */
package com.dorrivan.kream.util

import androidx.compose.ui.text.AnnotatedString
import com.dorrivan.kream.ui.widget.compose.ThousandCommaFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules of the price, count and amount texts the common widgets show. */
class PriceFormatTest {

    @Test
    fun thousandsGetCommasAndASignOnlyWhenAskedFor() {
        assertEquals("1,234,567", 1234567.formatThousands())
        assertEquals("999", 999.formatThousands())
        assertEquals("1,000", 1000L.formatThousands())
        // A negative value loses its minus unless negative = true, while positive = true adds a
        // plus even to zero.
        assertEquals("1,234", (-1234).formatThousands())
        assertEquals("-1,234", (-1234).formatThousands(negative = true))
        assertEquals("+0", 0.formatThousands(positive = true))
        // 1234.9 shows as 1,234, so fractions are dropped rather than rounded, and a null Double
        // gives an empty string.
        assertEquals("1,234", 1234.9.formatThousands())
        assertEquals("", (null as Double?).formatThousands())
    }

    @Test
    fun wonPricesAndPlaceholders() {
        assertEquals("259,000원", 259000.0.formatWon())
        assertEquals("0원", 0.0.formatWon())
        // A placeholder argument replaces the text for both zero and null; without one, zero still
        // prints as 0원.
        assertEquals("-", 0.0.formatWon("-"))
        assertEquals("-", (null as Double?).formatWon("-"))
        assertEquals("▲ 12,000", 12000.0.formatChange())
        assertEquals("▼ 3,500", (-3500.0).formatChange())
        // ▲ and ▼ carry the sign, so the number is shown without a minus, and zero gives no text.
        assertEquals("", 0.0.formatChange())
    }

    @Test
    fun currenciesByCode() {
        // The dollar and euro symbols go in front, the yen and won suffixes go after, and a null
        // code falls back to won.
        assertEquals("$1,200", 1200.0.formatCurrency("USD"))
        assertEquals("€1,200", 1200.0.formatCurrency("EUR"))
        assertEquals("1,200円", 1200.0.formatCurrency("JPY"))
        assertEquals("1,200원", 1200.0.formatCurrency("KRW"))
        assertEquals("1,200원", 1200.0.formatCurrency(null))
    }

    @Test
    fun koreanAmountsInManAndEok() {
        assertEquals("9,999", 9999L.formatKoreanAmount())
        assertEquals("1.5만", 15000L.formatKoreanAmount())
        assertEquals("2만", 20000L.formatKoreanAmount())
        assertEquals("1.2억", 123456789L.formatKoreanAmount())
        // 123456789 is 1.2345억 and shows one decimal, but 1234567890 is 12.3456789억 and drops the
        // decimal unless showAlways is true.
        assertEquals("12억", 1234567890L.formatKoreanAmount())
        assertEquals("12.3억", 1234567890L.formatKoreanAmount(showAlways = true))
        assertEquals("1.5만+", 15000.formatSignedCount())
        assertEquals("0", 0.formatSignedCount())
    }

    @Test
    fun compactCountsPercentsAndDurations() {
        assertEquals("999", 999L.formatCompactCount())
        assertEquals("1.2K", 1240L.formatCompactCount())
        assertEquals("12K", 12345L.formatCompactCount())
        assertEquals("12.3%", 12.345f.formatSignedPercent())
        assertEquals("-12.3%", (-12.345f).formatSignedPercent())
        assertEquals("+4.5%", 4.5f.formatPercentDelta())
        assertEquals("4.5%", 4.5f.formatPercentDelta(sign = false))
        // 3725 seconds is 1 h 2 min 5 s, shown as 1:02:05. 125 seconds has no hour and shows as
        // 2:05, with the minutes unpadded.
        assertEquals("1:02:05", 3725.formatDuration())
        assertEquals("2:05", 125.formatDuration())
    }

    @Test
    fun chartAxisLabelsAreThousands() {
        // The axis value is scaled by 1,000 before grouping, so 12.5 becomes 12,500.
        assertEquals("12,500", ThousandCommaFormatter().getAxisLabel(12.5f, null))
    }

    @Test
    fun typedNumbersShowGroupingAndKeepTrailingZeros() {
        val transformation = NumberTextVisualTransformation()
        assertEquals("1,234", transformation.filter(AnnotatedString("1234")).text.text)
        assertEquals("1,234.5", transformation.filter(AnnotatedString("1234.5")).text.text)
        // Digits after the decimal point are not grouped and a trailing zero stays, while text
        // that is not a number comes back unchanged.
        assertEquals("1.50", transformation.filter(AnnotatedString("1.50")).text.text)
        assertEquals("abc", transformation.filter(AnnotatedString("abc")).text.text)
    }

    @Test
    fun typedNumbersKeepTheCursorOnTheSameDigit() {
        // "1234" shows as "1,234": the end stays the end both ways, and a digit keeps its place across the comma
        val grouped = NumberTextVisualTransformation().filter(AnnotatedString("1234")).offsetMapping
        assertEquals(5, grouped.originalToTransformed(4))
        assertEquals(4, grouped.transformedToOriginal(5))
        assertEquals(3, grouped.originalToTransformed(2))
        assertEquals(1, grouped.transformedToOriginal(2))
        // the typed decimal point is no inserted separator: "1234.5" (6) ends at 7 in "1,234.5"
        val decimal = NumberTextVisualTransformation().filter(AnnotatedString("1234.5")).offsetMapping
        assertEquals(7, decimal.originalToTransformed(6))
        assertEquals(6, decimal.transformedToOriginal(7))
    }
}
