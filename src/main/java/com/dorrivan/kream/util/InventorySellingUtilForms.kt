package com.dorrivan.kream.util

import android.graphics.drawable.Drawable
import android.view.View
import androidx.paging.PagingSource
import com.dorrivan.kream.KreamApp
import java.time.ZonedDateTime

/*
 * The view, colour, date and paging helpers in the forms the stored inventory list (ui/transaction/inventorysell) calls
 * them by; each hands on to the helper declared in this package.
 */

/** setVisibleOrGone under the name the stored inventory rows call it by. */
fun View.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)

/** parseColorOrDefault as a property of the colour text. */
val String?.parseColorOrDefault: Int get() = parseColorOrDefault(this)

fun Drawable.tintDrawableSrcIn(color: Int): Drawable = tintDrawableSrcIn(this, color)

/** A colour resource's colour. */
val Int.colorInt: Int get() = KreamApp.instance.getColor(this)

fun ZonedDateTime.formatShortDate(): String = formatShortDate(this)
fun ZonedDateTime.formatShortDateTime(): String = formatShortDateTime(this)
fun ZonedDateTime.formatShortDateTimeSeconds(): String = formatShortDateTimeSeconds(this)
fun ZonedDateTime.formatFullDateTime(): String = formatFullDateTime(this)
fun ZonedDateTime.formatFullDateTimeSeconds(): String = formatFullDateTimeSeconds(this)

/** Whether a paging load is the first load (a refresh) rather than an append or prepend. */
fun <K : Any> PagingSource.LoadParams<K>.isRefresh(): Boolean = this is PagingSource.LoadParams.Refresh

