package com.dorrivan.kream.ui.common

import androidx.compose.runtime.Composable
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayTitleDescriptionView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.BindingViewHolder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class ButtonRowContent(
    private val holder: BindingViewHolder<AdapterItem.ButtonItem, ComposeViewBinding>,
    private val action: Function3<ButtonActionType, String?, ImmutableList<ButtonActionParameter>, Unit>
) {
    @Composable
    fun RenderContent() {
        // The action is forwarded untouched for the view to call with the three arguments its
        // Function3 type declares. Fields are read through the holder at composition, and a null
        // section color is passed as null.
        GenericDisplayTitleDescriptionView(
            title = holder.item.item.title,
            description = holder.item.item.description,
            tapButton = holder.item.item.actionButton,
            tapButtonAction = { type, value, parameters -> type?.let { action(it, value, parameters ?: persistentListOf()) } },
            backgroundColor = holder.item.section.backgroundColor?.parseColor()
        )
    }
}
