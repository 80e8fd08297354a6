package com.dorrivan.kream.util

/** Written from its caller (ProductDetailFragment reads `16.dpIntToPx` as a property): dpIntToPx(). */
val Int.dpIntToPx: Int get() = dpIntToPx()

/** Written from its caller (the exclusive buy review's state reads `20.dp` as pixels): dpIntToPx(). */
val Int.dp: Int get() = dpIntToPx()
