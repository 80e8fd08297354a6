/*
 * Claims any String item and ignores the list and position arguments.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

internal val CautionStringPredicate: (Any?, List<Any?>, Int) -> Boolean = { item, _, _ ->
    item is String
}
