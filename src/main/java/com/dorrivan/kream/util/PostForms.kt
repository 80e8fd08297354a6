package com.dorrivan.kream.util

// Forms the post flow's tag editor (ui/social/post/tageditor/EditTagFragment) calls, written from
// its calls beside the helpers they stand for.

/** A count as the events send it. */
fun Int.toNumberString(): String = toString()

/** [pxToDp] of a measure the editor computes as a Float. */
fun pxToDp(px: Float): Int = px.toInt().pxToDp()
