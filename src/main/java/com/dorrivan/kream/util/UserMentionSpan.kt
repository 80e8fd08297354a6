/*
 * Colors mention text with a color resource, user_mention by default, and records a start offset.
 */
package com.dorrivan.kream.util

import android.text.style.ForegroundColorSpan
import com.dorrivan.kream.R

class UserMentionSpan(val start: Int, val color: Int = R.color.user_mention) :
    ForegroundColorSpan(color.getColorInt())
