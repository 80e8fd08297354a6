package com.dorrivan.kream.util

import android.view.View
import androidx.annotation.StringRes

/**
 * View helpers written from their callers (`view.setVisible(true)`, `setVisible(view, false)`,
 * `resourceString(resId)` in a view): shown or gone, and a string of the view's resources.
 */
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View, isVisible: Boolean) = view.setVisible(isVisible)

fun View.resourceString(@StringRes resId: Int): String = context.getString(resId)
