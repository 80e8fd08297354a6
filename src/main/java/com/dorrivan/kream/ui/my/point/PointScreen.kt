package com.dorrivan.kream.ui.my.point

import androidx.annotation.StringRes
import com.dorrivan.kream.R

/**
 * The destinations of [PointNavHost], registered under their names: the point history (start) and
 * the point code entry. titleResId is the app bar's text on each.
 */
enum class PointScreen(@StringRes val titleResId: Int) {
    PointHistory(R.string.point_screen_history),
    PointCode(R.string.point_screen_code)
}
