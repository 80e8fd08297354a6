/*
 * Input filter that caps a field at maxLength code points. It works out how many code points the
 * existing text leaves room for and calls onMaxLengthReached when the insert does not fit. It then
 * returns null to accept the insert as is, a truncated prefix of it, or an empty string to drop
 * it.
 */
package com.dorrivan.kream.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Limits the input to [maxLength] code points and reports when the limit is reached.
 */
class CharacterLengthFilter(private val maxLength: Int) : InputFilter {
    /**
     * Receives maxLength, not the rejected length.
     */
    var onMaxLengthReached: ((Int) -> Unit)? = null

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // An out-of-range index throws in codePointCount, and that case counts as 0.
        fun getLength(text: String, start: Int, end: Int): Int = runCatching { text.codePointCount(start, end) }.getOrDefault(0)

        val sourceSeqLength = getLength(source?.toString().orEmpty(), start, end)
        val destSeqLength = getLength(dest?.toString().orEmpty(), dstart, dend)

        // Room left is maxLength minus the code points of dest outside the replaced range. For
        // example, maxLength 5 with dest "abcd" and nothing replaced leaves 1.
        val inputMaxLength = maxLength - (codePointLength(dest?.toString().orEmpty()) - destSeqLength)


        val contained = inputMaxLength > 0 && inputMaxLength >= sourceSeqLength

        if (!contained) onMaxLengthReached?.invoke(maxLength)


        if (inputMaxLength > 0) {
            val _source = source?.toString().orEmpty()
            val sourceLength = runCatching { _source.codePointCount(start, end) }.getOrDefault(0)

            if (inputMaxLength >= sourceLength) {
                return null
            }

            fun countCharacter2(char: String?) = char?.codePoints()?.let { codes ->
                codes.iterator().let { iter ->
                    var count = 0
                    while (iter.hasNext()) {
                        val b = iter.next()
                        count += String(Character.toChars(b)).length
                    }
                    count
                }
            } ?: 0

            // The kept prefix holds inputMaxLength code points, measured in UTF-16 chars and never
            // below inputMaxLength. With room 1 and insert "😀a", the prefix "😀" is 2 chars, so the
            // surrogate pair stays whole.
            val nextSourceLength = runCatching { countCharacter2(takeCodePoints(source.toString().substring(start, end), inputMaxLength)) }.getOrDefault(0).let {
                if (it > inputMaxLength) {
                    it
                } else inputMaxLength
            }
            return source?.subSequence(start, start + nextSourceLength)
        }

        // No room is left, so the whole insert is discarded.
        return ""
    }
}

// Written from the filter above: the text's length in code points, and its first count code
// points (the whole text when it is shorter).
private fun codePointLength(text: String): Int = text.codePointCount(0, text.length)

private fun takeCodePoints(text: String, count: Int): String =
    text.substring(0, text.offsetByCodePoints(0, minOf(count, codePointLength(text))))
