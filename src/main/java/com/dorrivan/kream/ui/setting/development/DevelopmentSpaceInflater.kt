/*
 * Builds the view binding for a development spacer row, passing the inflater and parent unchanged
 * to the binding's inflate.
 */
package com.dorrivan.kream.ui.setting.development

import android.view.LayoutInflater
import android.view.ViewGroup
import s5.DevelopmentSpaceItemBinding

object DevelopmentSpaceInflater : (LayoutInflater, ViewGroup) -> DevelopmentSpaceItemBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): DevelopmentSpaceItemBinding {
        return DevelopmentSpaceItemBinding.inflate(p1, p2)
    }
}
