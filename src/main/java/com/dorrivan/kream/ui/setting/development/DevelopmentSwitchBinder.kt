/*
 * Binds a development switch row: a tap on the container runs the item's action, and each bind
 * sets the title from the item's string resource and the toggle from its checked flag.
 */
package com.dorrivan.kream.ui.setting.development

import com.dorrivan.kream.ui.setting.development.DevelopmentItem.SwitchItem
import s5.DevelopmentSwitchItemBinding
import ub.DelegateViewHolder

object DevelopmentSwitchBinder : (DelegateViewHolder<SwitchItem, DevelopmentSwitchItemBinding>) -> Unit {
    override fun invoke(viewHolder: DelegateViewHolder<SwitchItem, DevelopmentSwitchItemBinding>) {
        viewHolder.binding.container.setOnClickListener {
            viewHolder.item.action()
        }
        viewHolder.bind {
            viewHolder.binding.title.setText(viewHolder.item.titleId)
            viewHolder.binding.toggle.isChecked = viewHolder.item.checked
        }
    }
}
