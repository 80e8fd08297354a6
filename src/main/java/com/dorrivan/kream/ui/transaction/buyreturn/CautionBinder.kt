/*
 * Shows one caution string as the message text of an EmptyMessageBinding row.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.EmptyMessageBinding

internal val CautionBinder: BindingViewHolder<String, EmptyMessageBinding>.() -> Unit = {
    onBind {
      binding.message.text = item
    }
}
