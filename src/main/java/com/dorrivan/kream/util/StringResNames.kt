package com.dorrivan.kream.util

import androidx.annotation.StringRes

/** The name under which decompiled collectors (the viewer's SocialUserSummaryCollector, ...) read a string: getString2's. */
fun getStringRes(@StringRes resId: Int): String = getString2(resId)
