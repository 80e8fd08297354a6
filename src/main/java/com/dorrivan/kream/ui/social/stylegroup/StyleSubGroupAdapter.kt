/*
 * Turns a style tab's header sub-group list into selectable text chips, shown by two delegates
 * that share one text binding. createStyleGroupItems builds the list and marks the entry matching
 * the current sub group. The adapter shows selection as bold text and sends taps to the click
 * callback as the label and id of the group to switch to.
 */
package com.dorrivan.kream.ui.social.stylegroup

import app.ui.binding.TextOnlyBinding
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.setBoldFont
import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.models.social.StyleGroup

/**
 * The diff lambda compares with ==, so whether a changed selected flag counts as a change depends
 * on StyleGroupItem's equals.
 */
class StyleSubGroupAdapter(
    click: (label: String, groupId: Int?) -> Unit
) : ListAdapterDelegate<StyleGroupItem>(
    diffCallback = ItemComparatorDiffCallback { old, new -> old == new },
    adapterDelegateViewBinding<StyleGroupItem.AllGroupItem, StyleGroupItem, TextOnlyBinding>(
        inflater = { inflater, parent ->
            TextOnlyBinding.inflateWithParent(inflater, parent, false)
        },
        initializer = {
            binding.textView1.setOnClickListener {
                // The "all" chip cannot be deselected: tapping it while it is selected does
                // nothing.
                if (!it.isSelected) {
                    click.invoke(item.styleGroup.name ?: "", item.styleGroup.id)
                }
            }
            onBind {
                // The click listeners read this isSelected flag, so it must track item.selected.
                binding.textView1.isSelected = item.selected
                binding.textView1.setBoldFont(item.selected)
                binding.textView1.text = item.styleGroup.name
            }
        }
    ),
    adapterDelegateViewBinding<StyleGroupItem.SubGroupItem, StyleGroupItem, TextOnlyBinding>(
        inflater = { inflater, parent ->
            TextOnlyBinding.inflateWithParent(inflater, parent, false)
        },
        initializer = {
            binding.textView1.setOnClickListener {
                // When an "all" entry exists, tapping the selected sub group reports that entry
                // instead, which is id -1 as built below.
                val allGroupRef = item.allGroup
                if (allGroupRef != null) {
                    val value = if (!it.isSelected) {
                        (item.styleGroup.name ?: "") to item.styleGroup.id
                    } else {
                        (allGroupRef.name ?: "") to allGroupRef.id
                    }
                    click.invoke(value.first, value.second)
                } else {
                    // Without an "all" entry, tapping a selected chip reports defaultGroup, or
                    // nothing if this chip already is that group.
                    if (!it.isSelected) {
                        click.invoke(item.styleGroup.name ?: "", item.styleGroup.id)
                    } else {
                        // A null defaultGroup gives a null id, so a chip with a non-null id
                        // reports an empty label and a null id.
                        if (item.styleGroup.id != item.defaultGroup?.id) {
                            //go to default
                            click.invoke(
                                item.defaultGroup?.name ?: "",
                                item.defaultGroup?.id
                            )
                        }
                    }
                }
            }
            onBind {
                binding.textView1.isSelected = item.selected
                binding.textView1.setBoldFont(item.selected)
                binding.textView1.text = item.styleGroup.name
            }
        }
    )
)

/**
 * The list is empty when header or its sub-group list is null.
 */
fun PaginatedStyleTab.createStyleGroupItems(
    parentGroup: StyleGroup? = null
) = arrayListOf<StyleGroupItem>().also { items ->
    val currentGroup = subGroup
    // The sub group with identifier -1 stands for "all"
    val allGroup = header?.subGroupList?.find { item -> item.id == -1 }

    header?.subGroupList?.map {
        // The id -1 entry becomes the "all" item, selected when the current sub group is null or
        // is -1 itself; other entries are selected only on an exact id match.
        if (it.id != -1) StyleGroupItem.SubGroupItem(
            it,
            it.id == currentGroup?.id,
            allGroup,
            parentGroup
        )
        else StyleGroupItem.AllGroupItem(it, it.id == (currentGroup?.id ?: -1))
    }?.let {
        items.addAll(it)
    }
}
