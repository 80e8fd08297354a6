package com.dorrivan.kream.util

/** Written from its caller (ProductDetailFragment reads `16.dpIntToPx` as a property): dpIntToPx(). */
val Int.dpIntToPx: Int get() = dpIntToPx()
