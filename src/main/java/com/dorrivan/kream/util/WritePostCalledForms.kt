package com.dorrivan.kream.util

import android.text.Editable
import android.text.Spanned

// The forms the post write screen (WritePostFragment) and its tag rows call, written from their
// calls beside the members they hand on to.

private val hashTagPattern = Regex("#[^\\s#@]+")
private val mentionPattern = Regex("@[^\\s#@]+")

/**
 * Colours each hashtag of the text (and each mention with [includeMentions]) with the spans that
 * [findHashTagStart] and [findMentionStart] look up; the spans of an earlier pass are dropped first.
 */
fun Editable.highlightTags(includeMentions: Boolean = false) {
    getSpans(0, length, HashTagSpan::class.java).forEach { removeSpan(it) }
    getSpans(0, length, UserMentionSpan::class.java).forEach { removeSpan(it) }
    hashTagPattern.findAll(this).forEach {
        setSpan(HashTagSpan(it.range.first), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    if (includeMentions) {
        mentionPattern.findAll(this).forEach {
            setSpan(UserMentionSpan(it.range.first), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }
}

/** A trend tag's name as the keyword it stands for: without its leading "#"; null when blank. */
fun String.toKeywordText(): String? = removePrefix("#").trim().takeIf { it.isNotEmpty() }

/** Shows an error's message (as [toErrorMessage] gives it), then runs what the screen does next. */
fun String.handleError(then: () -> Unit) {
    showToastMessage(this)
    then()
}

/** The diff callback in the form the write screen builds it: items (and their contents) are the same when [isContentSame]. */
fun <T : Any> ItemComparatorDiffCallback(
    isContentSame: (T, T) -> Boolean,
    isItemSame: (T, T) -> Boolean = isContentSame,
): ItemComparatorDiffCallback<T> = ItemComparatorDiffCallback(itemComparator = isItemSame)
