/*
 * Sets up a section row holder. A click on its action view goes to the listener through
 * ActionClickListener, which also gets the holder and 0. The fill step CommonDisplayAdapter3_2 is
 * handed to the holder's onBind.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.models.common.ActionType
import g5.ActionClickListener
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.util.BindingViewHolder
import w3.SectionItemBinding

class CommonDisplayAdapter3(
    private val listener: (type: ActionType) -> Unit
) :(BindingViewHolder<DisplayItem.Section, SectionItemBinding>)->Unit{
    override fun invoke(binding: BindingViewHolder<DisplayItem.Section, SectionItemBinding>) {
        binding.binding.action.setOnClickListener(ActionClickListener(listener,binding,0))
        // The click listener is attached here, outside the fill step, so running that step again
        // does not create a new listener.
        binding.onBind(CommonDisplayAdapter3_2(binding))
    }
}
