/*
 * Turns a StableTextDisplayItem into styled Compose text. formatDescription picks a formatting
 * rule from the DescriptionType (dates, date periods, countdowns, price changes, day counts or
 * plain text). applyLookups then restyles the first occurrence of each lookup key, in list order,
 * and for URL lookups adds a string annotation tagged with the action type's name.
 * TextDisplayItemView keeps the latest TextLayoutResult from onTextLayout so its tap handler can
 * turn a touch point into a character offset, read the annotation there and call onLookupAction.
 * The inline content id "spaceId" is shared: formatDescription inserts it and TextDisplayItemView
 * supplies the placeholder that renders it.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.LineBreakMode
import com.dorrivan.kream.models.common.LookupActionType
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.KreamTypography.bodyMedium
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.ui.widget.compose.viewUtil.toComposeColor
import com.dorrivan.kream.util.detectTabGestureConsumable
import com.dorrivan.kream.util.formatFullDate
import com.dorrivan.kream.util.formatFullDateTime
import com.dorrivan.kream.util.formatFullDateTimeSeconds
import com.dorrivan.kream.util.formatShortDate
import com.dorrivan.kream.util.formatShortDateTime
import com.dorrivan.kream.util.formatShortDateTimeSeconds
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.orZero as intOrZero
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset.UTC
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import timber.log.Timber

/**
 * The text is rebuilt on every composition, so time-based types such as CountDown and DDay show
 * the clock at that moment. Once laid out, a tap reports (URL, annotation value) when it lands on
 * a URL-annotated range and (None, "") everywhere else, including lookups without a URL action.
 * maxLines falls back to Int.MAX_VALUE when lineCount is null. Only ByTruncatingTail gives an
 * ellipsis; every other mode, or none, clips.
 */
@Composable
fun TextDisplayItemView(
    modifier: Modifier = Modifier,
    item: StableTextDisplayItem,
    textStyle: TextStyle,
    onLookupAction: (LookupActionType, String) -> Unit = { _, _ -> }
) {
    // A null type shows textValue verbatim with no color span; any other type goes through
    // formatDescription. Lookups apply in both cases, with the item's color as the fallback span
    // color.
    val annotatedString = (when (item.typeValue) {
        null -> buildAnnotatedString {
            append(item.textValue)
        }
        else -> formatDescription(item.typeValue, item.textValue, item.colorValue)
    }).applyLookups(item.lookupList, item.colorValue?.toComposeColor() ?: Color.Unspecified)
    // Placeholder for the "spaceId" inline content that PriceFluctuation inserts between arrow and
    // amount; it is 1sp square with empty content, so it acts as a thin gap. The block reads no
    // state, so the map is built once and kept for the composable's lifetime.
    val inlineContentMap by remember {
        derivedStateOf {
            mapOf(
                "spaceId" to InlineTextContent(
                    Placeholder(
                        width = 1.sp,
                        height = 1.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    )
                ) {}
            )
        }
    }
    // Written by onTextLayout after each layout; it stays null until the first layout, and taps
    // before then are ignored.
    var layoutResult by remember {
        mutableStateOf<TextLayoutResult?>(null)
    }
    Text(
        modifier = modifier
            .pointerInput(
                annotatedString,
                onLookupAction,
                remember<suspend PointerInputScope.() -> Unit>(annotatedString, onLookupAction) {
                    {
                        // The gesture block is remembered with the same keys as pointerInput, so
                        // the detector restarts with the new string and callback whenever either
                        // changes instead of resolving offsets against an old annotatedString. It
                        // listens on PointerEventPass.Initial.
                        detectTabGestureConsumable(PointerEventPass.Initial) {
                            val result =
                                layoutResult ?: return@detectTabGestureConsumable
                            val location = it
                            // getOffsetForPosition maps the touch point to the nearest character
                            // index; querying annotations with start equal to end returns those
                            // whose range covers that single index.
                            val offset = result.getOffsetForPosition(location)
                            annotatedString.getStringAnnotations(
                                start = offset,
                                end = offset
                            ).let { items ->
                                items.firstOrNull()?.let {
                                    // The tag is the LookupActionType name written by applyLookup,
                                    // so "URL" matches annotations made for LookupActionType.URL;
                                    // only the first annotation at the offset is considered.
                                    // runCatching swallows anything the callback throws, on this
                                    // path only.
                                    if (it.tag == "URL") {
                                        runCatching { onLookupAction(LookupActionType.URL, it.item) }
                                    } else {
                                        onLookupAction(LookupActionType.None, "")
                                    }
                                } ?: onLookupAction(LookupActionType.None, "")
                            }
                        }
                    }
                }
            ),
        text = annotatedString,
        inlineContent = inlineContentMap,
        onTextLayout = remember { { result: TextLayoutResult -> layoutResult = result } },
        style = textStyle,
        maxLines = item.lineCount ?: Int.MAX_VALUE,
        overflow = item.lineBreakValue?.run {
            when (this) {
                LineBreakMode.ByTruncatingTail -> TextOverflow.Ellipsis
                else -> TextOverflow.Clip
            }
        } ?: TextOverflow.Clip
    )
}


/**
 * Applies lookups one after another, each to the output of the previous one, so later keys are
 * searched in text already rewritten by earlier lookups. A null or empty list returns the receiver
 * unchanged.
 */
@Composable
fun AnnotatedString.applyLookups(
    list: List<TextLookup>?,
    color: Color = Color.Unspecified
): AnnotatedString = list?.fold(this) { acc, textLookup ->
    acc.applyLookup(textLookup, color)
} ?: this

/**
 * Rebuilds the text around the first occurrence of lookup.key: the prefix is copied as is, the key
 * is replaced by the lookup's text (formatted by formatDescription with the lookup's type and
 * color) inside the lookup's span style, and the rest follows. Spans already in the copied parts
 * are kept. Example: receiver "Pay 100 now", key "100", text "100", type null: index 4 copies "Pay
 * ", "100" is appended styled, pos = 4 + 3 = 7, then " now" is copied from 7 to 11.
 */
@Composable
fun AnnotatedString.applyLookup(
    lookup: TextLookup,
    color: Color = Color.Unspecified
): AnnotatedString {
    var pos = 0
    val result = AnnotatedString.Builder()
    val keyword = lookup.key
    // A null key, or a key that does not occur, leaves pos at 0, so the receiver is copied
    // unchanged below.
    if (keyword != null) {
        val index = indexOf(keyword)
        if (keyword.isEmpty()) {
            // An empty key styles the whole text
            result.withStyle(lookup.asTextStyle(color = color)) {
                append(this@applyLookup)
            }
            // pos now equals the full length, so neither tail branch below appends anything more.
            pos = result.length
        } else if (index > -1) {
            if (keyword.length + index > 0) {
                result.append(this.subSequence(0, index))
                pos = index + keyword.length
            }
            // When lookup.text is null or empty the key is replaced by nothing, so the keyword
            // disappears while the prefix and tail remain.
            result.withStyle(lookup.asTextStyle(color = color)) {
                append(
                    if (!lookup.text.isNullOrEmpty()) formatDescription(
                        lookup.type,
                        lookup.text,
                        lookup.color
                    ) else lookup.text.orEmpty()
                )
            }
            // The annotation starts at index, which is also where the replacement begins in the
            // result because the copied prefix is exactly index characters long; its end adds the
            // length of the raw lookup.text, and its value is actionValue, or "" when that is
            // null.
            if (lookup.actionType == LookupActionType.URL)
                lookup.text?.let {
                    result.addStringAnnotation(
                        start = index,
                        end = (index + it.length),
                        tag = (lookup.actionType ?: LookupActionType.None).name,
                        annotation = lookup.actionValue ?: ""
                    )
                }
        }
    }
    // pos 0 means nothing was replaced, so the whole receiver is copied; otherwise only the part
    // after the replaced key is appended, and nothing when the key ended the text.
    if (pos == 0) {
        result.append(this)
    } else if (pos < length) {
        result.append(this.subSequence(pos, length))
    }
    return result.toAnnotatedString()
}

/**
 * Converts a typed raw string into styled text. Null or empty input shows "-" for Text, DatePeriod
 * (null only), the date types and unlisted types. A non-empty colorName becomes the span color for
 * the plain, date and countdown branches, while PriceFluctuation arrows and DDay use fixed palette
 * colors. Date strings go through ZonedDateTime.parse, so they need ISO-8601 form with an offset.
 */
fun formatDescription(
    type: DescriptionType?,
    text: String?,
    colorName: String?
): AnnotatedString {
    val color = if (!colorName.isNullOrEmpty()) colorName.toComposeColor() else Color.Unspecified
    return buildAnnotatedString {
        when (type) {
            // Empty still opens a colored span, but its text is "", so nothing is visible.
            DescriptionType.Empty -> appendText(color, "")
            DescriptionType.Text -> appendText(color, text?.takeIf { it.isNotEmpty() } ?: "-")
            DescriptionType.Date -> text?.takeIf { it.isNotEmpty() }?.let {
                appendText(color, formatShortDate(ZonedDateTime.parse(it)))
            } ?: appendText(color, "-")
            DescriptionType.DateTime -> text?.takeIf { it.isNotEmpty() }?.let {
                appendText(color, formatShortDateTime(ZonedDateTime.parse(it)))
            } ?: appendText(color, "-")
            DescriptionType.DateFullTime -> text?.takeIf { it.isNotEmpty() }?.let {
                appendText(color, formatShortDateTimeSeconds(ZonedDateTime.parse(it)))
            } ?: appendText(color, "-")
            DescriptionType.FullDate -> text?.takeIf { it.isNotEmpty() }?.let {
                appendText(color, formatFullDate(ZonedDateTime.parse(it)))
            } ?: appendText(color, "-")
            DescriptionType.FullDateTime -> text?.takeIf { it.isNotEmpty() }?.let {
                appendText(color, formatFullDateTime(ZonedDateTime.parse(it)))
            } ?: appendText(color, "-")
            DescriptionType.FullDateFullTime -> text?.takeIf { it.isNotEmpty() }?.let {
                appendText(color, formatFullDateTimeSeconds(ZonedDateTime.parse(it)))
            } ?: appendText(color, "-")
            // Only a 43-character string is split: indices 0..19 hold the first timestamp (20
            // characters), 20..22 the separator, and 23..42 the second (20 characters). Each part
            // is shown as a short date, joined by " ~ ". Any other length, including empty, is
            // shown as given.
            DescriptionType.DatePeriod -> appendText(
                color,
                when (text) {
                    null -> "-"
                    // Two timestamps joined by a three-character separator
                    else -> text.takeIf { it.length == 43 }?.run {
                        "${formatShortDate(ZonedDateTime.parse(substring(0..19)))} ~ ${
                            formatShortDate(ZonedDateTime.parse(substring(23)))
                        }"
                    } ?: text
                }
            )
            // Unparsable text, and null text (parse then throws), fall into the catch and show
            // "00:00:00". Otherwise the remaining time is shown as HH:MM:SS while now is before
            // the end, and "00:00:00" from the end onward. Hours are not wrapped at 24.
            DescriptionType.CountDown -> {
                val source = text
                val endTime = try {
                    ZonedDateTime.parse(source)
                } catch (ex: Exception) {
                    null
                }
                if (endTime == null) {
                    withStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
                        append("00:00:00")
                    }
                } else {
                    val now = ZonedDateTime.now()
                    if (now.isBefore(endTime)) {
                        val span =
                            Duration.between(now, endTime)
                        // Example: 3725 seconds gives 3725/3600 = 1, (3725 % 3600)/60 = 125/60 = 2
                        // and 3725 % 60 = 5, printed "01:02:05"; 90000 seconds prints "25:00:00".
                        // Fractions of a second are dropped by Duration.seconds.
                        val seconds = span.seconds
                        withStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
                            val time = String.format(
                                "%02d:%02d:%02d",
                                seconds / 3600,
                                (seconds % 3600) / 60,
                                seconds % 60
                            )
                            append(time)
                        }
                    } else {
                        withStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
                            append("00:00:00")
                        }
                    }
                }
            }
            DescriptionType.PriceFluctuation -> {
                // Null or empty text appends nothing at all, not even "-". A leading '+' gives an
                // up arrow and a leading '-' a down arrow, each in its own palette color, followed
                // by the "spaceId" gap and the absolute value passed through formatThousands. Any
                // other first character shows the text as is in the item color. Example: "-100"
                // gives "▼", the gap, then formatThousands of 100.0.
                text?.takeIf { it.isNotEmpty() }?.let { value ->
                    try {
                        val first = value[0]
                        when {
                            first == '+' -> {
                                withStyle(
                                    style = SpanStyle(color = KreamColors.paletteColor83)
                                ) {
                                    append("▲")
                                    if (value.length > 1) {
                                        appendInlineContent("spaceId")
                                        append(
                                            abs(
                                                value.toDouble()
                                            ).formatThousands()
                                        )
                                    }
                                }
                            }
                            first == '-' -> {
                                withStyle(
                                    style = SpanStyle(color = KreamColors.paletteColor107)
                                ) {
                                    append("▼")
                                    if (value.length > 1) {
                                        appendInlineContent("spaceId")
                                        append(
                                            abs(
                                                value.toDouble()
                                            ).formatThousands()
                                        )
                                    }
                                }
                            }
                            else -> {
                                appendText(color, value)
                            }
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }
            }
            // The end date is moved to the system zone and both dates are cut to the start of
            // their day before counting, so the count is in calendar days of the device's zone,
            // not 24-hour blocks. Unparsable or null text appends nothing. Examples: 3 days ahead
            // gives "D-3", 2 days past gives "D+2", and the same day gives the fixed same-day
            // label, all bold in one palette color.
            DescriptionType.DDay -> {
                val expiryDate = try {
                    ZonedDateTime.parse(text).withZoneSameInstant(ZoneId.systemDefault())
                } catch (ex: Exception) {
                    null
                }
                if (expiryDate != null) {
                    val todayDate = ZonedDateTime.now()
                    val dayLeft =
                        ChronoUnit.DAYS.between(
                            todayDate.truncatedTo(ChronoUnit.DAYS),
                            expiryDate.truncatedTo(
                                ChronoUnit.DAYS
                            )
                        )
                    if (dayLeft == 0L) {
                        withStyle(SpanStyle(color = KreamColors.paletteColor90, fontWeight = FontWeight.Bold)) {
                            append("오늘 종료")
                        }
                    } else {
                        withStyle(SpanStyle(color = KreamColors.paletteColor90, fontWeight = FontWeight.Bold)) {
                            append(if (dayLeft > 0) "D-$dayLeft" else "D+${abs(dayLeft)}")
                        }
                    }
                }
            }
            else -> {
                // Types without a branch, including null, show the text or "-" with no color span.
                if (text?.isNotEmpty() == true) {
                    append(text)
                } else {
                    append("-")
                }
            }
        }
    }
}

/**
 * Appends text inside a span that carries only a color; Color.Unspecified leaves the color to the
 * surrounding text style.
 */
fun AnnotatedString.Builder.appendText(color: Color, text: String) {
    withStyle(SpanStyle(color = color)) {
        append(text)
    }
}


/**
 * The lookup's own non-empty color wins over the color argument. Font size changes only when
 * measuredPt is given and adjustment is non-zero; for example measuredPt 14 with adjustment -2
 * gives 12.sp. The calls in this file pass only color, so size stays Unspecified. Null or false
 * bold and italic flags set Normal explicitly, overriding a bold or italic base style inside the
 * span. Strike-through takes precedence over underline when both are set.
 */
@Composable
fun TextLookup.asTextStyle(
    measuredPt: Int? = null,
    color: Color = Color.Unspecified
) = SpanStyle(
    color = if (this.color?.isNotEmpty() == true) this.color!!.toComposeColor() else color,
    fontSize = measuredPt?.takeIf { adjustment.intOrZero() != 0 }?.run {
        (this + adjustment!!).sp
    } ?: TextUnit.Unspecified,
    fontWeight = if (isBold == true) FontWeight.Bold else FontWeight.Normal,
    fontStyle = if (isItalic == true) FontStyle.Italic else FontStyle.Normal,
    textDecoration = when {
        isStrikeThrough == true -> TextDecoration.LineThrough
        isUnderline == true -> TextDecoration.Underline
        else -> TextDecoration.None
    }
)

/**
 * Shows a bold, underlined magenta word followed by a 3sp-wide, line-height-tall inline
 * placeholder whose content is a Box with a red background, above a plain padded line, for
 * checking placeholder alignment.
 */
@Preview
@Composable
fun PreviewTextDisplayItemViewTextType() = KreamTheme {
    Column(Modifier.padding(20.dp)) {
        Text(
            buildAnnotatedString {
                append("조건부 ")
                withStyle(
                    SpanStyle(
                        color = Color.Magenta,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append("이중취소")
                }
                appendInlineContent(id = "spaceId")
            },
            inlineContent = mapOf(
                "spaceId" to InlineTextContent(
                    Placeholder(
                        width = 3.sp,
                        height = bodyMedium.lineHeight,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextBottom
                    )
                ) {
                    Box(Modifier.background(color = Color.Red))
                }
            ),
            style = bodyMedium,
            maxLines = Int.MAX_VALUE,
            softWrap = false,
            overflow = TextOverflow.Clip
        )
        Spacer(Modifier.height(10.dp))
        Text(
            "수량에 따라 일부 면접일이 달라 질 수 있습니다.",
            Modifier.padding(start = 8.dp),
            style = TextStyle(fontSize = 13.sp)
        )
    }
}

/**
 * Renders one preview per item from TextDisplayItemPreviewProvider through the full view with the
 * default no-op tap callback.
 */
@Preview
@Composable
fun PreviewTextDisplayItemViewDateType(
    @PreviewParameter(TextDisplayItemPreviewProvider::class) item: StableTextDisplayItem
) = KreamTheme {
    TextDisplayItemView(
        item = item,
        textStyle = bodyMedium
    )
}

/**
 * The end time is three hours after the preview's own now, so the first frame shows just under
 * "03:00:00".
 */
@Preview
@Composable
fun PreviewTextDisplayItemViewCountDownType() = KreamTheme {
    TextDisplayItemView(item = TextDisplayItem(
        type = DescriptionType.CountDown,
        text = ZonedDateTime.now().plusHours(3).toString(),
        lookups = null, color = null, numberOfLines = null, lineBreakMode = null, actionType = null, actionValue = null
    ).toStableTextDisplayItem(), textStyle = bodyMedium)
}

/**
 * Covers a falling value, a rising value with decimals, an unsigned value shown as given, and an
 * empty string that renders nothing.
 */
@Preview
@Composable
fun PreviewTextDisplayItemViewPriceFluctuationType() = KreamTheme {
    Column(Modifier.padding(20.dp)) {
        listOf("-100", "+90.18", "87.33", "").forEach {
            TextDisplayItemView(item = TextDisplayItem(
                type = DescriptionType.PriceFluctuation,
                text = it,
                lookups = null, color = null, numberOfLines = null, lineBreakMode = null, actionType = null, actionValue = null
            ).toStableTextDisplayItem(), textStyle = bodyMedium)
        }
    }
}

/**
 * The strings are built with " - " separators and go through the DatePeriod branch, which
 * reformats only input of exactly 43 characters and otherwise shows it verbatim.
 */
@Preview
@Composable
fun PreviewTextDisplayItemViewDatePeriodType() = KreamTheme {
    Column(Modifier.padding(20.dp)) {
        listOf(
            ZonedDateTime.now().toString() to "",
            "${ZonedDateTime.now()} - ${
                Instant.now()
                .plus(100, ChronoUnit.DAYS)
                .atZone(UTC)
            }" to "",
            "${ZonedDateTime.now()} - ${
                Instant.now()
                .plus(87, ChronoUnit.DAYS)
                .atZone(UTC)
            }" to ""
        ).forEach { (date, time) ->
            TextDisplayItemView(
                item = TextDisplayItem(
                    type = DescriptionType.DatePeriod,
                    text = date,
                    lookups = null, color = null, numberOfLines = null, lineBreakMode = null, actionType = null, actionValue = null
                ).toStableTextDisplayItem(), textStyle = bodyMedium
            )
        }
    }
}
