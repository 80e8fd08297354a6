/*
 * Binds bullet-title holders by giving each one a BulletTitleItemBind over itself. instance is one
 * shared object with no state, and Java code reaches it as a static field.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder

import com.dorrivan.kream.ui.common.DisplayItem

import databinding.BulletTitleItemBinding

class BulletTitleItemDelegate :
    Function1<BindingViewHolder<DisplayItem.BulletTitle, BulletTitleItemBinding>, Unit> {
    override fun invoke(viewHolder: BindingViewHolder<DisplayItem.BulletTitle, BulletTitleItemBinding>) {
        viewHolder.bind(BulletTitleItemBind(viewHolder))
    }

    companion object {
        @JvmField
        val instance = BulletTitleItemDelegate()
    }
}
