/*
 * Fills a title, description and action row from the holder's current item. The root background
 * and description colours come from the item through toColor. The title and action label are
 * copied as they are. The description text is built by DisplayFormatter from the whole content
 * object.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.toColor
import g5.DisplayFormatter
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.util.BindingViewHolder
import w3.DisplayTitleDescriptionActionItemBinding

class CommonDisplayAdapter31_2(
    private val binding: BindingViewHolder<DisplayItem.TitleDescriptionAction, DisplayTitleDescriptionActionItemBinding>
):()->Unit{
    /**
     * Reads binding.item at call time, so it shows whichever item the holder holds when invoked.
     */
    override fun invoke() {
        binding.binding.root.setBackgroundColor(binding.item.display.backgroundColor.toColor())
        binding.binding.title.text = binding.item.content.title
        // DisplayFormatter gets the full content rather than one field, so its text may depend on
        // more than the description.
        binding.binding.description.text = DisplayFormatter.format(binding.item.content)
        binding.binding.description.setTextColor(binding.item.content.descriptionColor.toColor())
        binding.binding.action.text = binding.item.content.actionTitle
    }
}
