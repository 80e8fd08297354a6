/*
 * Sets up a title, description and action row holder. Clicks on the action view go to the listener
 * through ActionClickListener, which also gets the holder and 1. CommonDisplayAdapter31_2 is
 * handed to onBind as the fill step.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.models.common.ActionType
import g5.ActionClickListener
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.util.BindingViewHolder
import w3.DisplayTitleDescriptionActionItemBinding

class CommonDisplayAdapter31(
    private val listener: (type: ActionType) -> Unit
):(BindingViewHolder<DisplayItem.TitleDescriptionAction,DisplayTitleDescriptionActionItemBinding>)->Unit{
    override fun invoke(binding: BindingViewHolder<DisplayItem.TitleDescriptionAction, DisplayTitleDescriptionActionItemBinding>) {
        // Setting the listener here, not in CommonDisplayAdapter31_2, means it is not re-created
        // each time that fill step runs.
        binding.binding.action.setOnClickListener(ActionClickListener(listener,binding,1))
        binding.onBind(CommonDisplayAdapter31_2(binding))
    }
}
