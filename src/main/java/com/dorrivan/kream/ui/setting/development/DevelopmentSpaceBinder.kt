/*
 * Binder for the development spacer row; it does nothing, so the inflated layout is shown as is,
 * with no data and no click handling.
 */
package com.dorrivan.kream.ui.setting.development

import s5.DevelopmentSpaceItemBinding
import ub.DelegateViewHolder

object DevelopmentSpaceBinder : (DelegateViewHolder<DevelopmentSpaceSetting, DevelopmentSpaceItemBinding>) -> Unit {
    override fun invoke(viewHolder: DelegateViewHolder<DevelopmentSpaceSetting, DevelopmentSpaceItemBinding>) {
    }
}
