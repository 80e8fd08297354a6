package com.dorrivan.kream.ui.social.stylegroup

import app.ui.binding.TextOnlyBinding
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.setBoldFont
import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.models.social.StyleGroup

class StyleSubGroupAdapter(
    click: (label: String, groupId: Int?) -> Unit
) : ListAdapterDelegate<StyleGroupItem>(
    diffCallback = ItemComparatorDiffCallback { old, new -> old == new },
    adapterDelegateViewBinding<StyleGroupItem.AllGroupItem, StyleGroupItem, TextOnlyBinding>(
        inflater = { inflater, parent ->
            TextOnlyBinding.inflateWithParent(inflater, parent, false)
        },
        initializer = {
            binding.textView.setOnClickListener {
                // Clicking the already-selected all-group item reports nothing.
                if (!it.isSelected) {
                    click.invoke(item.group.label ?: "", item.group.identifier)
                }
            }
            onBind {
                // The click handlers read the view's selected state, so it must be set here on
                // every bind.
                binding.textView.isSelected = item.isSelected
                binding.textView.setBoldFont(item.isSelected)
                binding.textView.text = item.group.label
            }
        }
    ),
    adapterDelegateViewBinding<StyleGroupItem.SubGroupItem, StyleGroupItem, TextOnlyBinding>(
        inflater = { inflater, parent ->
            TextOnlyBinding.inflateWithParent(inflater, parent, false)
        },
        initializer = {
            binding.textView.setOnClickListener {
                val allGroupRef = item.allGroupRef
                if (allGroupRef != null) {
                    // With an all-group, clicking toggles: an unselected item selects itself, and
                    // a selected one reports the all-group instead.
                    val value = if (!it.isSelected) {
                        (item.group.label ?: "") to item.group.identifier
                    } else {
                        (allGroupRef.label ?: "") to allGroupRef.identifier
                    }
                    click.invoke(value.first, value.second)
                } else {
                    if (!it.isSelected) {
                        click.invoke(item.group.label ?: "", item.group.identifier)
                    } else {
                        // Without an all-group, clicking the selected sub-group falls back to the
                        // default group. Nothing fires when this item already is the default. A
                        // null default with a non-null identifier reports an empty label and null
                        // id.
                        if (item.group.identifier != item.defaultGroupRef?.identifier) {
                            //go to default
                            click.invoke(
                                item.defaultGroupRef?.label ?: "",
                                item.defaultGroupRef?.identifier
                            )
                        }
                    }
                }
            }
            onBind {
                binding.textView.isSelected = item.isSelected
                binding.textView.setBoldFont(item.isSelected)
                binding.textView.text = item.group.label
            }
        }
    )
)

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
