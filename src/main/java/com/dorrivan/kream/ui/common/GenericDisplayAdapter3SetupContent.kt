package com.dorrivan.kream.ui.common

import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplaySectionView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder
import nt.c
import app.ui.binding.ComposeViewBinding

class GenericDisplayAdapter3SetupContent(
    private val holder: BindingViewHolder<DisplayItem.SectionItem, ComposeViewBinding>,
    private val onClick :  Function3<ButtonActionType, String?, c<ButtonActionParameter>, Unit>,
) {
    @Composable
    fun Content() {
        GenericDisplaySectionView(
            title = this.holder.item.section.title,
            sectionStyle = this.holder.item.section.style,
            superStyle = this.holder.item.styleItem,
            button = this.holder.item.section.button,
            showDivider = this.holder.item.section.showDivider == true,
            superBackground = this.holder.item.section.style == SectionStyle.Emphasized,
            colorCode = this.holder.item.section.colorCode?.let{ parseColor(it) },
            onClick = onClick,
        )
    }
}
