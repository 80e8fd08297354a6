/*
 * Composes a section header row from the holder's section item, mapping the section's fields onto
 * GenericDisplaySectionView and passing button taps to the onClick callback shared by every
 * section row.
 */
package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplaySectionView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder
import kotlinx.collections.immutable.ImmutableList
import app.ui.binding.ComposeViewBinding
import kotlinx.collections.immutable.persistentListOf

class SectionRowSetupContent(
    private val holder: BindingViewHolder<DisplayItem.SectionItem, ComposeViewBinding>,
    private val onClick :  Function3<ButtonActionType, String?, ImmutableList<ButtonActionParameter>, Unit>,
) {
    @Composable
    fun Content() {
        // The top divider shows only when showDivider is exactly true, so null counts as false;
        // the bottom divider shows only for the Emphasized style. A button action with a null type
        // is dropped, and a null parameter list becomes an empty persistent list, so onClick never
        // receives a null type or list.
        GenericDisplaySectionView(
            title = this.holder.item.section.title,
            sectionStyle = this.holder.item.section.style,
            style = this.holder.item.styleItem,
            button = this.holder.item.section.button,
            showTopDivider = this.holder.item.section.showDivider == true,
            showBottomDivider = this.holder.item.section.style == SectionStyle.Emphasized,
            backgroundColor = this.holder.item.section.colorCode?.let{ parseColor(it) },
            onButtonAction = { type, value, parameters -> type?.let { onClick(it, value, parameters ?: persistentListOf()) } },
        )
    }
}
