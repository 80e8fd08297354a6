package com.dorrivan.kream.util

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.dorrivan.kream.models.common.TextLookup
import java.time.ZonedDateTime

/*
 * The view, date and text helpers in the forms the stored inventory's detail (ui/transaction/inventorysell/detail)
 * calls them by: properties where the helpers here are functions; each hands on to the helper declared in this package.
 */

/** setVisibleOrGone as a property: true shows the view, false takes it out of the layout. */
var View.visibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    set(visible) = setVisibleOrGone(visible)

val ZonedDateTime.formatShortDate: String get() = formatShortDate(this)
val ZonedDateTime.formatShortDateTime: String get() = formatShortDateTime(this)
val ZonedDateTime.formatShortDateTimeSeconds: String get() = formatShortDateTimeSeconds(this)
val ZonedDateTime.formatFullDate: String get() = formatFullDate(this)
val ZonedDateTime.formatFullDateTime: String get() = formatFullDateTime(this)
val ZonedDateTime.formatFullDateTimeSeconds: String get() = formatFullDateTimeSeconds(this)

/** String.buildLookupText with the text as its first argument. */
fun buildLookupText(text: String, patterns: List<TextLookup>?): CharSequence = text.buildLookupText(patterns)

/* The helpers in the forms the stored item's retrieval (ui/transaction/inventorysell/retrieve) calls them by. */

/** An amount in won, "-" when there is none yet. */
fun Double?.formatWonOrDash(): String = formatWon("-")

fun navigateIfPossibleWithOptions(controller: NavController, directions: NavDirections, navOptions: NavOptions?) =
    navigateIfPossible(controller, directions, navOptions)

fun ImageView.load(urlSource: String?, @DrawableRes placeHolder: Int, imageScale: ProductImageScale?) =
    load(urlSource, drawableRes = placeHolder, imageScale = imageScale)
