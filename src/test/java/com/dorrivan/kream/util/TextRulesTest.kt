/*
 * Checks the text helpers on sample input. The regex patterns are run with find or matches, the
 * input filter and the range watcher are driven through a Robolectric EditText, and the lookup
 * builder's result is read back as a Spanned. Each test builds its own objects, and the
 * Robolectric runner supplies the Android classes that the filter, watcher and spans need.
 */
package com.dorrivan.kream.util

import android.app.Application
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import com.dorrivan.kream.models.common.TextLookup
import java.util.regex.Pattern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules of the text helpers the common widgets use on typed text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextRulesTest {

    /**
     * Collects group 1 of each successive find, in order, so the expected lists hold the tag or
     * handle without its leading # or @.
     */
    private fun groups(pattern: Pattern, text: String): List<String> {
        val matcher = pattern.matcher(text)
        return buildList { while (matcher.find()) add(matcher.group(1)) }
    }

    @Test
    fun hashtagsAndMentionsAreFoundInText() {
        // The trailing ! is not part of the second tag, and Hangul letters count as tag
        // characters.
        assertEquals(listOf("sneakers", "새상품"), groups(RegexPatterns.hashtag, "new #sneakers and #새상품!"))
        assertEquals(listOf("kim.j_1"), groups(RegexPatterns.mention, "hi @kim.j_1 there"))
        // two dots in a row end the handle
        assertEquals(listOf("ab"), groups(RegexPatterns.mention, "@ab..cd"))
    }

    @Test
    fun phoneAndPasswordRules() {
        assertTrue(RegexPatterns.phone.matcher("010-1234-5678").matches())
        assertTrue(RegexPatterns.phone.matcher("01012345678").matches())
        // The same shape with a 020 prefix fails, so the prefix is part of the rule, not only the
        // digit count.
        assertFalse(RegexPatterns.phone.matcher("020-1234-5678").matches())
        assertTrue(RegexPatterns.password.matcher("abcd1234!").matches())
        // Letters and digits without a special character fail, and a short mix of all three also
        // fails, so both a special character and enough length are required.
        assertFalse(RegexPatterns.password.matcher("abcd1234").matches())
        assertFalse(RegexPatterns.password.matcher("a1!").matches())
        // The empty string matches digits, so an empty field is not flagged by this pattern.
        assertTrue(RegexPatterns.digits.matcher("").matches())
        assertFalse(RegexPatterns.alphanumeric.matcher("ab-1").matches())
    }

    @Test
    fun patternFilterKeepsOnlyAllowedCharacters() {
        val filter = PatternInputFilter(Pattern.compile("[0-9]"))
        // When some characters of the typed range [0, 4) are rejected, filter returns only the
        // allowed ones; when every character passes it returns null, which InputFilter takes as
        // keeping the input unchanged.
        assertEquals("12", filter.filter("a1b2", 0, 4, SpannableStringBuilder(), 0, 0).toString())
        assertNull(filter.filter("123", 0, 3, SpannableStringBuilder(), 0, 0))
    }

    @Test
    fun rangeWatcherClampsTypedNumbers() {
        val editText = EditText(RuntimeEnvironment.getApplication())
        editText.addTextChangedListener(RangeTextWatcher(editText, minValue = 1, maxValue = 99))

        // setText fires the watcher, which rewrites an out-of-range value to the nearest bound:
        // 150 becomes 99, and 0 becomes 1.
        editText.setText("150")
        assertEquals("99", editText.text.toString())
        editText.setText("0")
        assertEquals("1", editText.text.toString())
        editText.setText("42")
        assertEquals("42", editText.text.toString())
        // A value already in range is left alone, with the cursor after both digits.
        assertEquals(2, editText.selectionStart)
    }

    @Test
    fun lookupTextColoursEachReplacementWhereItIsShown() {
        fun lookup(key: String, text: String?, color: String) =
            TextLookup(key, null, text, null, null, null, color = color, type = null)
        // Each key found in the template is replaced by its text and coloured with its colour;
        // {fee} has no placeholder, so it adds neither text nor a span.
        val built = "Pay {price} by {date}".buildLookupText(
            listOf(lookup("{price}", "152,000원", "#111111"), lookup("{date}", "Friday", "#222222"), lookup("{fee}", "0원", "#333333"))
        ) as Spanned
        assertEquals("Pay 152,000원 by Friday", built.toString())
        val spans = built.getSpans(0, built.length, ForegroundColorSpan::class.java)
        // The span for {date} sits where Friday ends up, after the longer price text has shifted
        // it.
        assertEquals(listOf("152,000원", "Friday"), spans.map { built.subSequence(built.getSpanStart(it), built.getSpanEnd(it)).toString() })
    }
}
