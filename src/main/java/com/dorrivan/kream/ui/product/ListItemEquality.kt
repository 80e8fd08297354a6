/*
 * Two list items count as the same exactly when == holds, which calls the items' equals.
 */
package com.dorrivan.kream.ui.product

import sizeselect.ListItem

internal object ListItemEquality : (ListItem, ListItem) -> Boolean {
    override fun invoke(first: ListItem, second: ListItem): Boolean {
        return first == second
    }
}
