package com.dorrivan.kream.util

import android.view.View
import androidx.core.view.isVisible

/**
 * Shows or hides a view with a fade (SettingWebActivity's question area, shown on the FAQ page only):
 * shown, it fades in; hidden, it leaves the layout.
 */
fun View.applyFade(show: Boolean) {
    isVisible = show
    fadeView(show)
}
