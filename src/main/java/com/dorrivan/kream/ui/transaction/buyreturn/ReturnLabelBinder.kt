/*
 * On each bind, writes the title item's titleValue into the label's text view.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ConstraintLabelBinding

val ReturnLabelBinder: BindingViewHolder<ReturnListItem.TitleItem, ConstraintLabelBinding>.() -> Unit = {
    onBind {
      binding.text.text = item.titleValue
    }
}
