/*
 * Provides string helpers for handle prefixes, phone numbers, version parts, masking and URL
 * checks, plus builders that turn plain text into styled Spannable text.
 * spannableStringWithSpanClick attaches click and underline spans to the first match of each given
 * substring. buildLookupText walks a list of TextLookup patterns, copying unmatched text and
 * appending each pattern's formatted replacement inside nested style, color and size spans.
 * appendBold and applyLookupStyle supply the bold, italic and strike-through nesting, and
 * buildLookupText repeats the same flag order inline. Nullable-receiver helpers return null or
 * false for a null receiver instead of throwing.
 */
package com.dorrivan.kream.util

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.text.bold
import androidx.core.text.inSpans
import androidx.core.text.italic
import androidx.core.text.strikeThrough
import com.dorrivan.kream.models.common.TextLookup
import java.util.Locale

/**
 * An existing "@" leaves the receiver unchanged, so calling this twice never doubles the prefix.
 */
fun String?.addAtPrefix(): String? = if (this == null) null else if (startsWith("@")) this else "@$this"
fun String?.addHashPrefix(): String? = if (this == null) null else if (startsWith("#")) this else "#$this"

fun String?.removeAtPrefix(): String? {
    if (this == null) return null
    return if (startsWith("@"))
        // Only one leading "@" is dropped: "@@name" becomes "@name".
        substring(1)
    else this
}

fun String.toInternationalPhone(): String {
    // Prepends to the raw receiver without trimming or removing a leading zero, so "01012345678"
    // becomes "+8201012345678".
    return "+82$this"
}

fun String?.removeHashPrefix(): String? {
    if (this == null) return null
    return if (startsWith("#"))
        substring(1)
    else this
}

fun String.parseVersionParts(): List<Int> {
    // Non-numeric parts become 0, so "2.x.5" gives [2, 0, 5]. An empty string gives [0] because
    // split returns one empty part.
    return this.split(".").map { it.toIntOrNull() ?: 0 }
}

fun String.toLocalPhoneNumber(): String {
    // "+820" must be replaced first: "+82010" becomes "010", while replacing "+82" first would
    // give "0010". replace changes every occurrence, not only a leading one.
    return replace("+820", "0")
        .replace("+82", "0")
}

/**
 * Blankness is tested on a trimmed copy, but a non-blank value comes back untrimmed: " a " stays "
 * a ".
 */
fun String?.nullIfBlank() = if (this == null || trim().isEmpty()) null else this

fun String?.normalizeHandle(removePrefix: Boolean = true) =
    (if (removePrefix) this.removeAtPrefix() else this)?.lowercase(Locale.US)

fun String.spannableStringWithSpanClick(
    substrings: Array<String>,
    underLine: Boolean = true,
    textColor: Int? = null,
    onSpanClick: (position: Int, substring: String) -> Unit
): Spannable {
    val spannable = SpannableString.valueOf(this)
    substrings.forEachIndexed { index, substring ->
        val startIndex = spannable.indexOf(substring)
        val endIndex = startIndex + substring.length
        // Missing substrings are skipped, but index still counts them, so the callback gets the
        // substring's position in the array.
        if (startIndex != -1) {
            spannable.setSpan(
                object : ClickableSpan() {
                    // Runs on each draw. When textColor is given, it overrides the link color that
                    // ClickableSpan's default drawing sets.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = underLine
                        textColor?.run {
                            ds.color = this
                        }
                    }

                    override fun onClick(view: View) {
                        // Cancels deferred input events on the view, such as a pending long press,
                        // before the callback runs.
                        view.cancelPendingInputEvents()
                        onSpanClick(index, substring)
                    }
                }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // When underLine is true, a separate UnderlineSpan also covers the range, in addition
            // to isUnderlineText.
            if (underLine) spannable.setSpan(
                UnderlineSpan(),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannable
}

// Wraps the text appended by fn in a bold-italic span.
inline fun SpannableStringBuilder.appendBold(fn: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    this.inSpans(
        StyleSpan(Typeface.BOLD_ITALIC),
        fn
    )
    return this
}

fun String?.startsWithHttp() = this != null && this.startsWith("http:")

fun String?.startsWithIntent() = this != null && this.startsWith("intent:")

fun String?.isHttpUrl(): Boolean {
    return (this != null) && (startsWith("http:", true) || startsWith(
        "https",
        true
    ))
}

fun String.maskAllButLast3(): String {
    val str = this
    val masked = StringBuilder()

    for (i in str.indices) {
        // Strings of three characters or fewer come back unchanged. "123456" gives "***456", and
        // the length is kept.
        if (i < str.length - 3) {
            masked.append("*")
        } else {
            masked.append(str[i])
        }
    }
    return masked.toString()
}

/**
 * split always yields at least one element, so "" gives "" and "a,b" gives "a".
 */
fun String.firstCommaPart(): String? = this.split(",").firstOrNull()

// Applies the bold / italic / strike-through flags of the lookup to the text appended by block.
inline fun applyLookupStyle(
    builder: SpannableStringBuilder,
    lookup: TextLookup,
    block: () -> Unit
) {
    // The three-flag and two-flag cases must be tested before the single flags, or a bold-italic
    // lookup would stop at the bold branch. Null flags count as false, and strike-through is the
    // outer span wherever it applies.
    when {
        lookup.isBold == true && lookup.isItalic == true && lookup.isStrikeThrough == true -> {
            builder.strikeThrough { appendBold { block() } }
        }
        lookup.isBold == true && lookup.isItalic == true -> {
            // Bold with italic uses the single BOLD_ITALIC span from appendBold rather than
            // nesting bold and italic.
            builder.appendBold { block() }
        }
        lookup.isBold == true && lookup.isStrikeThrough == true -> {
            builder.strikeThrough { bold { block() } }
        }
        lookup.isItalic == true && lookup.isStrikeThrough == true -> {
            builder.strikeThrough { italic { block() } }
        }
        lookup.isBold == true -> {
            builder.bold { block() }
        }
        lookup.isItalic == true -> {
            builder.italic { block() }
        }
        lookup.isStrikeThrough == true -> {
            builder.strikeThrough { block() }
        }
        else -> {
            block()
        }
    }
}

/**
 * Patterns are processed in list order. The text before each key's first match is copied, and
 * the match is replaced by the styled text. Any tail after lastEnd is appended at the end.
 */
fun String.buildLookupText(
    patterns: List<TextLookup>?,
    hyperIcon: Drawable? = null,
    textColor: Int? = null,
    baseTextSize: Int? = null
): CharSequence {
    val text = this
    val result = SpannableStringBuilder()
    var lastEnd = 0

    patterns?.forEach { item ->
        val patternString = item.key ?: return@forEach
        // The key is searched in the whole original text, not from lastEnd, so it always finds the
        // key's first occurrence.
        val startIndex = text.indexOf(patternString)
        val isEmpty = patternString.isEmpty()
        // This stays -1 when a non-empty key is not found, which later turns off the color and
        // size spans for the item.
        var spanStart = -1
        // An empty key appends all remaining text from lastEnd with the item's style.
        if (isEmpty) {
            spanStart = result.length
            val append = {
                result.append(text.substring(lastEnd))
            }
            when {
                item.isBold == true && item.isItalic == true && item.isStrikeThrough == true -> {
                    result.strikeThrough { appendBold { append() } }
                }
                item.isBold == true && item.isItalic == true -> {
                    result.appendBold { append() }
                }
                item.isBold == true && item.isStrikeThrough == true -> {
                    result.strikeThrough { bold { append() } }
                }
                item.isItalic == true && item.isStrikeThrough == true -> {
                    result.strikeThrough { italic { append() } }
                }
                item.isBold == true -> {
                    result.bold { append() }
                }
                item.isItalic == true -> {
                    result.italic { append() }
                }
                item.isStrikeThrough == true -> {
                    result.strikeThrough { append() }
                }
                else -> {
                    append()
                }
            }

            // Marks all text as consumed, so the final tail copy adds nothing and later matches
            // copy no gap.
            lastEnd = text.length
        } else if (startIndex > -1) {
            // A match ending at or before lastEnd copies no gap, but its text is still
            // appended below.
            if (lastEnd < startIndex + patternString.length) {
                // Example: for "Pay 100 now" with key "100" and lastEnd 0, "Pay " is copied and
                // lastEnd becomes 7. maxOf covers overlaps: with lastEnd 5 and a four-character
                // key at 3, substring(5, 5) copies nothing and lastEnd becomes 7.
                result.append(text.substring(lastEnd, maxOf(lastEnd, startIndex)))
                lastEnd = startIndex + patternString.length
            }
            // The key itself is never copied; only item.text replaces it, so a null or empty
            // item.text drops the key from the output.
            spanStart = result.length

            val append = {
                //스타일이 붙음
                val content = item.text
                val linkText = if (content.isNullOrEmpty()) {
                    content
                } else {
                    //텍스트를 포멧시키ㅓㄴ
                    formatDescription(item.type, content)
                }

                result.append(linkText.orEmpty())

                if (hyperIcon != null) {
                    // An empty replacement gives a zero-length SPAN_EXCLUSIVE_EXCLUSIVE span, and
                    // setSpan throws for that. runCatching swallows this and any other failure, so
                    // the text is still built.
                    runCatching {
                        result.setSpan(
                            DrawableUnderlineSpan(hyperIcon, 3.dpIntToPx().toFloat()),
                            spanStart,
                            result.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            when {
                // The flag order matches applyLookupStyle and is applied around the replacement
                // text.
                item.isBold == true && item.isItalic == true && item.isStrikeThrough == true -> {
                    result.strikeThrough { appendBold { append() } }
                }
                item.isBold == true && item.isItalic == true -> {
                    result.appendBold { append() }
                }
                item.isBold == true && item.isStrikeThrough == true -> {
                    result.strikeThrough { bold { append() } }
                }
                item.isItalic == true && item.isStrikeThrough == true -> {
                    result.strikeThrough { italic { append() } }
                }
                item.isBold == true -> {
                    result.bold { append() }
                }
                item.isItalic == true -> {
                    result.italic { append() }
                }
                item.isStrikeThrough == true -> {
                    result.strikeThrough { append() }
                }
                else -> {
                    append()
                }
            }
        }

        // A non-empty color takes priority over textColor. If parsing it gives null, no color
        // span is set and textColor is not used.
        val color = if (item.color.isNullOrEmpty()) textColor else item.color?.parseColorOrNull()

        //Color
        if (color != null && spanStart > -1) {
            // The color covers everything appended for this item, from spanStart to the current
            // end.
            val endIndex = result.length
            result.setSpan(
                ForegroundColorSpan(color),
                spanStart,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // A size span is added only for a non-zero adjustment. For example, baseTextSize 14 with
        // adjustment 2 passes 16 to dpIntToPx.
        if (baseTextSize != null && item.adjustment.orZero() != 0 && spanStart > -1) {
            //Text size
            val endIndex = result.length
            result.setSpan(
                AbsoluteSizeSpan((baseTextSize + item.adjustment!!).dpIntToPx()),
                spanStart, endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Copies the text after the last consumed match, such as " now" in the example above.
    if (lastEnd < text.length) {
        result.append(text.substring(lastEnd))
    }

    // SpannedString copies the builder's text and spans into an immutable result.
    return SpannedString(result)
}

/** [addAtPrefix] in the call form the blocked users' page and the My tab's user step use (`addAtPrefix(name)`). */
@JvmName("addAtPrefixOf")
fun addAtPrefix(name: String?): String? = name.addAtPrefix()
