/*
 * Holds one button action callback. For each holder it is invoked with, it hands holder.bind a
 * ButtonRowBind that pairs that holder with the callback.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding
import kotlinx.collections.immutable.ImmutableList

class ButtonRowBinder(
    private val action: Function3<ButtonActionType, String?, ImmutableList<ButtonActionParameter>, Unit>
) : (BindingViewHolder<AdapterItem.ButtonItem, ComposeViewBinding>) -> Unit {

    override fun invoke(holder: BindingViewHolder<AdapterItem.ButtonItem, ComposeViewBinding>) {
        // The same action instance is shared by every row this binder binds.
        holder.bind(ButtonRowBind(holder, action))
    }
}
