package com.dorrivan.kream.util

import androidx.annotation.StringRes
import com.dorrivan.kream.retrofit.ErrorBody

// The names under which the style profile's separate steps (BlockUserCollector, UpdateFollowCollector,
// UpdateLikeCollector, SocialProfileSummaryCollector) read the helpers of this package.

/** A failure's error body, as [fromThrowable] reads it. */
fun Throwable.toThrowable(): ErrorBody? = fromThrowable()

/** The same under the name BlockUserCollector reads it by. */
fun Throwable.clipRootCause(): ErrorBody? = fromThrowable()

fun getStringValue(@StringRes resId: Int): String = getString2(resId)

/** [removeAtPrefix] called with the handle as its argument. */
fun removeAtPrefix(handle: String?): String? = handle.removeAtPrefix()
