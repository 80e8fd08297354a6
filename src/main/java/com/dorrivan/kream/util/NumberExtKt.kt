/*
 * Stateless helpers that turn numbers into display text and UI values: seconds to milliseconds,
 * comma-grouped digits, won and other currency amounts, Korean 만/억 and K compact counts, signed
 * percentages, clock durations, and sign-based drawables and theme colours. Many text formatters
 * end in Int/Long.formatThousands, which groups digits and writes a sign only when a flag asks for
 * one. Double inputs are cut to Long first, so fractions are dropped, not rounded. The top-level
 * call forms only forward to the extensions.
 */
package com.dorrivan.kream.util

import androidx.compose.ui.graphics.Color
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import java.text.DecimalFormat
import java.util.Currency
import kotlin.math.absoluteValue
import kotlin.math.round
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Rounds to the nearest millisecond rather than truncating: 1.5f gives 1500.
 */
fun Float.secondsToMillis(): Long {
    return (this * 1000L).roundToLong()
}

fun Int.secondsToMillis(): Long {
    return this * 1000L
}

fun Long.secondsToMillis(): Long {
    return this * 1000L
}

/**
 * The sign is never written unless a flag asks for it, so -1500 formats as "1,500" by default. The
 * digits are built backwards: a comma goes before every third digit from the right, then the
 * buffer is reversed, so 1234567 becomes "765,432,1" and then "1,234,567".
 */
fun Int.formatThousands(negative: Boolean = false, positive: Boolean = false): String {
    val abs = this.absoluteValue
    val absStr = abs.toString()
    val absBuilder = StringBuilder()
    if (negative && this < 0) {
        absBuilder.append("-")
    } else if (positive && this >= 0) {
        absBuilder.append("+")
    }
    val builder = StringBuilder()
    var sticker = 0
    for (i in (absStr.length - 1) downTo 0) {
        if (sticker % 3 == 0 && sticker != 0) {
            builder.append(",")
        }
        builder.append(absStr[i])
        sticker++
    }
    builder.reverse()
    return absBuilder.append(builder.toString()).toString()
}

/**
 * Same digit walk as the Int version, widened to Long.
 */
fun Long.formatThousands(negative: Boolean = false, positive: Boolean = false): String {
    val abs = this.absoluteValue
    val absStr = abs.toString()
    val absBuilder = StringBuilder()
    if (negative && this < 0) {
        absBuilder.append("-")
    } else if (positive && this >= 0) {
        absBuilder.append("+")
    }
    val builder = StringBuilder()
    var sticker = 0
    for (i in (absStr.length - 1) downTo 0) {
        if (sticker % 3 == 0 && sticker != 0) {
            builder.append(",")
        }
        builder.append(absStr[i])
        sticker++
    }
    builder.reverse()
    return absBuilder.append(builder.toString()).toString()
}

/**
 * toLong truncates toward zero, so 1999.9 gives "1,999"; null gives an empty string.
 */
fun Double?.formatThousands(negative: Boolean = false, positive: Boolean = false): String {
    return this?.toLong()?.formatThousands(negative, positive) ?: ""
}

/**
 * Six codes get a fixed symbol or suffix. Any other code goes to Currency.getInstance, which
 * throws on null or an unrecognised code, and that failure falls back to the won format.
 */
fun Double.formatCurrency(currencyCode: String?): String {
    return when (currencyCode) {
        "CNY" -> "${formatThousands()}元"
        "EUR" -> "€${formatThousands()}"
        "GBP" -> "£${formatThousands()}"
        "JPY" -> "${formatThousands()}円"
        "KRW" -> formatWon()
        "USD" -> "$${formatThousands()}"
        else -> {
            try {
                Currency.getInstance(currencyCode).symbol + formatThousands()
            } catch (e: Exception) {
                formatWon()
            }
        }
    }
}

/**
 * Integer division truncates toward zero: 1999 gives 1, -1500 gives -1.
 */
fun Int.thousandsOf() = this / 1000
fun Long.thousandsOf() = this / 1000L

fun Double.formatKoreanAmount(showAlways: Boolean = false): String = toLong().formatKoreanAmount(showAlways)
/**
 * Values of 100,000,000 or more are shown in 억 and values of 10,000 or more in 만, rounded to one
 * decimal. A decimal is kept only when it is not .0 and either the value is below 10 or showAlways
 * is set. Examples: 123,456,789 gives 12.35, which rounds to 12 and becomes "1.2억"; 250,000 gives
 * "25만"; 253,000 gives "25만", or "25.3만" with showAlways. kotlin.math.round sends ties to the even
 * integer.
 */
fun Long.formatKoreanAmount(showAlways: Boolean = false): String {
    return when {
        this / 100_000_000 >= 1 -> {
            val oneDecimal1 = (round(this / 10_000_000F) / 10f)
            if (!(showAlways || oneDecimal1 < 10f) || (oneDecimal1 * 10).toInt() % 10 == 0) {
                "${oneDecimal1.toInt().formatThousands()}억"
            } else {
                "${(oneDecimal1 * 10).toInt() / 10f}억"
            }
        }
        this / 10_000 >= 1 -> {
            val oneDecimal1 = (round(this / 1000f) / 10f)
            if (!(showAlways || oneDecimal1 < 10f) || (oneDecimal1 * 10).toInt() % 10 == 0) {
                "${oneDecimal1.toInt().formatThousands()}만"
            } else {
                "${(oneDecimal1 * 10).toInt() / 10f}만"
            }
        }
        else -> {
            // Values below 10,000, including every negative value, are shown plainly with commas.
            this.toInt().formatThousands()
        }
    }
}

/**
 * Pattern "0.#" keeps at most one fraction digit and drops a .0: 2.0 gives "2" and 3.14 gives
 * "3.1".
 */
fun Double.formatDecimal() = DecimalFormat("0.#").format(this)

fun Int.formatPercent() = "${this}%"

// The call forms the product information rows use (ProductInformationSubItemView): a change
// amount without its sign, a change rate as a percentage with one decimal ("10.5%"), a missing
// rate as zero.
fun formatThousands(value: Double): String = value.formatThousands()

fun formatPercent(value: Float): String = value.formatPercentDelta(sign = false)

fun Float?.floatOrZero(): Float = this ?: 0f


/**
 * The upper bound is applied last, so when minimum exceeds maximum the maximum wins: clampFloat(5,
 * 1, 3) returns 3.
 */
fun clampFloat(minimumValue: Number, value: Number, maximumValue: Number): Float {
    return value.toFloat().coerceAtLeast(minimumValue.toFloat()).coerceAtMost(maximumValue.toFloat())
}

fun Int.isEven() = this % 2 == 0
/**
 * Zero is not negative: this is !(this >= 0).
 */
fun Int.isNegative() = !isPositive(true)
fun Int.isOdd() = this % 2 != 0
fun Int.isPositive(tolerateZero: Boolean = false) = if (tolerateZero) this >= 0 else this > 0
fun Long.isPositive(tolerateZero: Boolean = false) = if (tolerateZero) this >= 0 else this > 0
/**
 * Null counts as zero, so null.isPositive(true) is true.
 */
fun Double?.isPositive(tolerateZero: Boolean = false) = if (tolerateZero) this.orZero() >= 0 else this.orZero() > 0

fun Double?.orZero() = this ?: 0.0
fun Float?.orZero() = this ?: 0f
fun Int?.orZero() = this ?: 0
fun Long?.orZero() = this ?: 0L

/**
 * Positive counts use the compact Korean form with a trailing plus (12,000 gives "1.2만+"). Zero
 * and negatives are comma-grouped.
 */
fun Int.formatSignedCount() =
    if (isPositive()) "${this.toLong().formatKoreanAmount()}+" else formatThousands()

fun Float.formatSignedPercent(): String {
    // The magnitude is rounded to one decimal and the minus is added back: -3.456f gives "-3.5%".
    val value = (this.absoluteValue * 10f).roundToInt() / 10f
    return "${if (this < 0f) "-" else ""}${value}%"
}

/**
 * Null gives the placeholder. Zero gives the placeholder only when one is passed, otherwise "0원".
 * Any other value is comma-grouped with 원, for example 139000.0 gives "139,000원".
 */
fun Double?.formatWon(placeholder: String = ""): String {
    return when {
        this == null -> placeholder
        this != 0.0 -> "${formatThousands()}원"
        placeholder.isNotEmpty() -> placeholder
        else -> "${formatThousands()}원"
    }
}

/**
 * The call form of formatWon that its callers also use: `formatWon(value, placeholder)`.
 */
@JvmName("formatWonOf")
fun formatWon(value: Double?, placeholder: String = ""): String = value.formatWon(placeholder)

/** A price in won ("139,000원"), the form the product rows call. */
fun Double.formatPrice(): String = formatWon()

/** An amount in won ("1,234,000원"), the form the portfolio screens call. */
fun Double.formatAmount(): String = formatWon()

/** A price in won, or the placeholder when there is none. */
fun Double?.formatPriceOr(placeholder: String): String = formatWon(placeholder)

/**
 * Positive and negative values get an up or down arrow and their magnitude, cut to a whole number
 * (-1234.7 gives "▼ 1,234"). Zero gives an empty string.
 */
fun Double.formatChange(): String {
    return when {
        this > 0.0 -> "▲ ${formatThousands()}"
        this < 0.0 -> "▼ ${this.absoluteValue.formatThousands()}"
        else -> ""
    }
}

/**
 * Negatives always get "-", but "+" appears only when sign is true: 12.34f gives "+12.3%", or
 * "12.3%" with sign false.
 */
fun Float.formatPercentDelta(sign: Boolean = true): String {
    val value = (this.absoluteValue * 10f).roundToInt() / 10f
    val prefix = when {
        sign && this > 0f -> "+"
        this < 0f -> "-"
        else -> ""
    }
    return "$prefix${value}%"
}

fun Float.signColorRes(): Int = when {
    this > 0f -> R.drawable.positive
    this < 0f -> R.drawable.negative
    else -> R.drawable.neutral
}

/**
 * toInt truncates toward zero, so any value between -1 and 1, such as 0.7f, takes the zero colour.
 */
fun Float.signColor(): Color = when {
    this.toInt() == 0 -> KreamColors.Instance.paletteColor3
    this.toInt() > 0 -> KreamColors.Instance.paletteColor83
    else -> KreamColors.Instance.paletteColor107
}

/**
 * Values of 1,000 or more are shown in thousands with one decimal, and the decimal is dropped at
 * 10K or above: 1,234 gives "1.2K" and 15,678 gives "15K". Smaller values are printed as they are.
 */
fun Long.formatCompactCount(): String =
    if (this / 1000 >= 1) {
        val oneDecimal = (round(this / 100f) / 10f)
        if (oneDecimal >= 10f || (oneDecimal * 10).toInt() % 10 == 0) {
            "${oneDecimal.toInt().formatThousands()}K"
        } else {
            "${(oneDecimal * 10).toInt() / 10f}K"
        }
    } else {
        toString()
    }

/** The function form the video player's controls call. */
@JvmName("formatDurationOf")
fun formatDuration(seconds: Int): String = seconds.formatDuration()

/** A player position in seconds as milliseconds (the video screen's subtitle lookup). */
val Float.floatSecondsToMillis: Long get() = (this * 1000).toLong()

/**
 * Minutes are padded only when hours are shown: 3725 gives "1:02:05" and 125 gives "2:05".
 */
fun Int.formatDuration(): String {
    val hours = this / 3600
    val minutes = this / 60 - hours * 60
    val seconds = this % 60
    return if (hours > 0) {
        "%d:%02d:%02d".format(hours, minutes, seconds)
    } else {
        "%d:%02d".format(minutes, seconds)
    }
}

/**
 * Works like formatKoreanAmount without showAlways, except that values below 10,000 are printed
 * without commas: 9,999 gives "9999".
 */
fun Long.formatKoreanCompact(): String =
    when {
        this / 100_000_000 >= 1 -> {
            val oneDecimal1 = (round(this / 10_000_000f) / 10f)
            if (oneDecimal1 >= 10f || (oneDecimal1 * 10).toInt() % 10 == 0) {
                "${oneDecimal1.toInt().formatThousands()}억"
            } else {
                "${(oneDecimal1 * 10).toInt() / 10f}억"
            }
        }
        this / 10_000 >= 1 -> {
            val oneDecimal1 = (round(this / 1_000f) / 10f)
            if (oneDecimal1 >= 10f || (oneDecimal1 * 10).toInt() % 10 == 0) {
                "${oneDecimal1.toInt().formatThousands()}만"
            } else {
                "${(oneDecimal1 * 10).toInt() / 10f}만"
            }
        }
        else -> toString()
    }

/** The form DeregisterReviewDialog shows the usable credit with. */
fun formatNumber(value: Double?): String = value.formatThousands()

/** The chart marker's value line: the price in won. */
fun formatValue(value: Double): String = formatWon(value)

/** A discount rate as the price views show it ("15%"). */
fun formatDiscountPercent(percent: Int): String = percent.formatPercent()

/** The call form of formatThousands on a price that may be missing (the price views' form). */
fun formatThousands(value: Double?): String = value.formatThousands()
