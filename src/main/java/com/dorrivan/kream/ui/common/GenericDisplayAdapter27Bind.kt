package com.dorrivan.kream.ui.common

import functions.TriFunction
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.util.BindingViewHolder
import nt.c_2

class GenericDisplayAdapter27Bind(
    private val holder: BindingViewHolder<AdapterItem.ButtonItem, ComposeViewBinding>,
    private val action: TriFunction<ButtonActionType, String?, c_2<ButtonActionParameter>, Unit>
) : () -> Unit {
    override fun invoke() {
        // The action is passed on as-is. setContent replaces the previous composition, so a
        // rebound holder renders only its current button.
        holder.binding.composeView.setContent {
            GenericDisplayAdapter27Content(holder, action).RenderContent()
        }
    }
}
