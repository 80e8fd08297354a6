package text

import androidx.core.text.HtmlCompat

/**
 * A size label as the saved size dialog shows it: its HTML entities decoded (the label comes from
 * the server as HTML text); the product's gender is passed along and not read.
 */
fun String.decodeHtml(@Suppress("UNUSED_PARAMETER") gender: String?): CharSequence =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
