/*
 * Builds the view binding for a development switch row, passing the inflater and parent unchanged
 * to the binding's inflate.
 */
package com.dorrivan.kream.ui.setting.development

import android.view.LayoutInflater
import android.view.ViewGroup
import s5.DevelopmentSwitchItemBinding

object DevelopmentSwitchInflater : (LayoutInflater, ViewGroup) -> DevelopmentSwitchItemBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): DevelopmentSwitchItemBinding {
        return DevelopmentSwitchItemBinding.inflate(p1, p2)
    }
}
