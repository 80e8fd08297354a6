package com.dorrivan.kream.util

import androidx.annotation.StringRes

/** The name under which separate collectors (the viewer's SocialUserSummaryCollector, ...) read a string: getString2's. */
fun getStringRes(@StringRes resId: Int): String = getString2(resId)

/** The same under the name the profile's separate notices (UpdateLikeFailureNotice) read it by. */
fun string(@StringRes resId: Int): String = getString2(resId)

/** The same under the name the My tab's user step (UserLoadedCollector) reads it by. */
fun getStringById(@StringRes resId: Int): String = getString2(resId)
