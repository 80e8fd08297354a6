package com.dorrivan.kream.util

/** Written from its caller (the product detail rows read a string by id this way): the app's string. */
fun getResString(id: Int): String = com.dorrivan.kream.KreamApp.instance.getString(id)

/** Written from its caller (the product information row formats the release date this way): formatDate. */
@JvmName("formatDateOf")
fun java.util.Date.formatDate(): String = formatDate(this)

/** Written from its caller (the detail list): dp in pixels, as dpIntToPx. */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpIntToPx()

/**
 * Written from its caller (the product detail list): the grid's column count, the given count on
 * a phone and one more per 360dp of width beyond it on a wide screen.
 */
object GridUtils {
    fun getColumnCount(context: android.content.Context, default: Int): Int {
        val widthDp = context.resources.configuration.screenWidthDp
        return if (widthDp >= 600) default + (widthDp - 360) / 360 else default
    }
}

/** Written from its caller (the product detail list): the platform's fling. */
@androidx.compose.runtime.Composable
fun rememberFlingBehavior(): androidx.compose.foundation.gestures.FlingBehavior =
    androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior()

/**
 * Written from its caller (the 95 inventory's related products row): a title with its lookups
 * (the bold or coloured parts) applied, or null without a title.
 */
fun buildSpannedText(text: String?, lookups: List<com.dorrivan.kream.models.common.TextLookup>?): CharSequence? =
    text?.let { t -> lookups.orEmpty().fold(t) { acc, lookup -> lookup.key?.let { acc.replace(it, lookup.text.orEmpty()) } ?: acc } }

/** Written from its caller (the push settings' dated message): formatDate with the given separator. */
@JvmName("formatDateWith")
fun java.util.Date.formatDate(divide: String): String = formatDate(this, divide)

/** Written from its caller (the push settings' price alert count): the string [resId] formatted, as Int.getStringFormat. */
fun getStringFormat(resId: Int, vararg values: Any): String = resId.getStringFormat(*values)
