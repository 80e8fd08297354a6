package com.dorrivan.kream.util

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.KreamApp
import com.squareup.moshi.Types

// Helpers the style search (ui/social/search) imports from here (written from its calls): the
// history list as JSON, a user row's name with its picture, a release's background colour, a list's
// hide and return to its top.

/** The list as JSON, through the app's Moshi and its element type's adapter. */
inline fun <reified T> List<T>.toJson(): String =
    KreamApp.instance.moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java)).toJson(this)

@JvmName("toJsonOf")
inline fun <reified T> toJson(list: List<T>): String = list.toJson()

/** The text with a picture before it (a user without a profile picture shows the default one). */
fun TextView.loadTextImage(text: CharSequence?, @DrawableRes drawableRes: Int) {
    this.text = text
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

/** A colour as the server writes it ("#f4f4f4"); one it can't read shows light grey. */
fun String.parseColor(): Int = parseColorOrNull() ?: Color.LTGRAY

@JvmName("hideView")
fun hide(view: View) = view.setVisibleOrGone(false)

fun View.hide() = setVisibleOrGone(false)

/** Takes the list back to its top: true when it was there already. */
fun RecyclerView.scrollToTop(): Boolean = isScrolledToTop().also { scrollToPosition(0) }

/** A user's name as the style lists' report and block questions show it: their handle. */
fun maskUsername(username: String?): String = username.normalizeHandle().orEmpty()

/** Whether the list shows its first row at the top (nothing above to scroll back to). */
fun RecyclerView.isScrolledToTop(): Boolean = !canScrollVertically(-1)

/** An error thrown by a call, handled as the app handles its error bodies. */
fun handleError(exception: Exception) = exception.fromThrowable().handleError()

/** Takes the list back to its top if it is not there: true when it scrolled. */
fun RecyclerView.scrollToTopIfNeeded(): Boolean = (!isScrolledToTop()).also { if (it) smoothScrollToPosition(0) }
