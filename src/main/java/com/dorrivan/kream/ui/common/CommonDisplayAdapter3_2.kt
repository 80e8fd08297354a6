/*
 * Fills a section header row. It sets the background, title and action label, then shows or hides
 * the title, action, emphasis line and top separator from the section's style and fields. Last, it
 * applies a title text style chosen by that style. Every toggle takes a boolean computed from the
 * current section on each call.
 */
package com.dorrivan.kream.ui.common

import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.view.isInvisible
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.toColor
import com.dorrivan.kream.ui.common.DisplayItem
import g5.TextStyle
import com.dorrivan.kream.util.BindingViewHolder
import w3.SectionItemBinding

class CommonDisplayAdapter3_2(
    private val binding: BindingViewHolder<DisplayItem.Section, SectionItemBinding>
):()->Unit{
    override fun invoke() {
        // Background
        binding.binding.root.setBackgroundColor(binding.item.section.backgroundColor.toColor())
        // Content
        binding.binding.title.text = binding.item.section.title
        // isInvisible keeps the title's space in the layout for EmptyHeader sections, so the row
        // keeps its height while showing no text.
        binding.binding.title.isInvisible =
            binding.item.section.style == SectionStyle.EmptyHeader
        binding.binding.action.text =
            binding.item.section.actionTitle
        // The action is shown only when actionTitle is neither null nor empty. A string of spaces
        // still counts as non-empty.
        binding.binding.action.setVisible(
            !binding.item.section.actionTitle.isNullOrEmpty()
        )
        binding.binding.emphasizedLine.setVisible(
            binding.item.section.style == SectionStyle.Emphasized
        )
        // topSeparator is nullable, and null passes false just as false does.
        binding.binding.topSeparator.setVisible(
            binding.item.section.topSeparator == true
        )
        // Apply section style param to title view
        val textStyle = when (binding.item.section.style) {
            // Plain and TightText read their style from the item's textStyles, and EmptyHeader
            // uses a default TextStyle. Any other style gives null, so the title keeps the size,
            // padding and typeface it already has.
            SectionStyle.Plain -> binding.item.textStyles.plain
            SectionStyle.TightText -> binding.item.textStyles.tightText
            SectionStyle.EmptyHeader -> TextStyle()
            else -> null
        }
        // textSize is read in dip, e.g. 16 gives 48 px at density 3, while paddingTop and
        // paddingBottom go to setPadding, which takes pixels.
        textStyle?.let { style ->
            binding.binding.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, style.textSize)
            // Only top and bottom padding come from the style. Left and right are read back from
            // the view so they stay as they are.
            binding.binding.title.setPadding(
                binding.binding.title.paddingLeft,
                style.paddingTop,
                binding.binding.title.paddingRight,
                style.paddingBottom
            )
            // A null typeface with a style makes TextView use the default family in that style, so
            // a title that is not bold is reset to normal.
            binding.binding.title.setTypeface(null, if (style.bold) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
