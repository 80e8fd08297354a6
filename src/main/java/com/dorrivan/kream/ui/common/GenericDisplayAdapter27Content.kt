package com.dorrivan.kream.ui.common

import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composable
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayTitleDescriptionView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder
import kotlinx.collections.immutable.ImmutableList

class GenericDisplayAdapter27Content(
    private val holder: BindingViewHolder<AdapterItem.ButtonItem, ComposeViewBinding>,
    private val action: Function3<ButtonActionType, String?, ImmutableList<ButtonActionParameter>, Unit>
) {
    @Composable
    fun RenderContent() {
        // The action is forwarded untouched for the view to call with the three arguments its
        // Function3 type declares. Fields are read through the holder at composition, and a null
        // section color is passed as null.
        GenericDisplayTitleDescriptionView(
            title = holder.item.item.descriptionType,
            description = holder.item.item.colorValue,
            button = holder.item.item.button,
            action = action,
            backgroundColor = holder.item.section.backgroundColor?.parseColor()
        )
    }
}
