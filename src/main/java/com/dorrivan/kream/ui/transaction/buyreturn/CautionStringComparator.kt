/*
 * Treats two caution strings as equal when their contents match.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

internal val CautionStringComparator = { old: String, new: String ->
    old == new
}
