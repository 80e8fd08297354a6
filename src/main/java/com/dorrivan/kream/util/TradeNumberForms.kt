package com.dorrivan.kream.util

/** Written from its callers (the trade views' point field, the buy review): a missing amount reads as zero. */
fun Double?.doubleOrZero(): Double = orZero()
