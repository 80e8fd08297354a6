package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.models.social.StyleGroup

/**
 * Empty when header or its sub group list is null; keeps header order.
 */
fun PaginatedStyleTab.createStyleGroupItems(
    parentGroup: StyleGroup? = null
) = arrayListOf<StyleGroupItem>().also { items ->
    val currentGroup = subGroup
    // The sub group with identifier -1 stands for "all"
    val allGroup = header?.subGroupListValue?.find { item -> item.identifier == -1 }

    header?.subGroupListValue?.map {
        // The "all" item is also selected when subGroup is null.
        if (it.identifier != -1) StyleGroupItem.SubGroupItem(
            it,
            it.identifier == currentGroup?.identifier,
            allGroup,
            parentGroup
        )
        else StyleGroupItem.AllGroupItem(it, it.identifier == (currentGroup?.identifier ?: -1))
    }?.let {
        items.addAll(it)
    }
}
