/*
 * Colors text with a color resource, default R.color.hash_tag, and records a start index.
 */
package com.dorrivan.kream.util

import android.text.style.ForegroundColorSpan
import com.dorrivan.kream.R

/**
 * The color resource passes through getColorInt once, at construction.
 */
class HashTagSpan(
    val start: Int,
    val color: Int = R.color.hash_tag
) : ForegroundColorSpan(color.getColorInt())
