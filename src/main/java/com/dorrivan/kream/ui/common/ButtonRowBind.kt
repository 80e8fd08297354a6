/*
 * Produces the bind step for a button row. Invoking it sets the holder's Compose view to
 * ButtonRowContent and passes the button action callback along unchanged.
 */
package com.dorrivan.kream.ui.common

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.util.BindingViewHolder
import kotlinx.collections.immutable.ImmutableList

class ButtonRowBind(
    private val holder: BindingViewHolder<AdapterItem.ButtonItem, ComposeViewBinding>,
    private val action: Function3<ButtonActionType, String?, ImmutableList<ButtonActionParameter>, Unit>
) : () -> Unit {
    override fun invoke() {
        // ButtonRowContent is created inside the content lambda, so holder fields are read when it
        // composes.
        holder.binding.composeView.setContent {
            ButtonRowContent(holder, action).RenderContent()
        }
    }
}
