/*
 * Compares two return list items with their equals implementation.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

internal val ReturnItemComparator = { old: ReturnListItem, new: ReturnListItem ->
    old == new
}
