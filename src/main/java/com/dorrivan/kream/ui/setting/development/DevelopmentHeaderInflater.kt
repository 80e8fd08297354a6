/*
 * Builds the view binding for a development header row, passing the inflater and parent unchanged
 * to the binding's inflate.
 */
package com.dorrivan.kream.ui.setting.development

import android.view.LayoutInflater
import android.view.ViewGroup
import s5.DevelopmentHeaderItemBinding

object DevelopmentHeaderInflater : (LayoutInflater, ViewGroup) -> DevelopmentHeaderItemBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): DevelopmentHeaderItemBinding {
        return DevelopmentHeaderItemBinding.inflate(p1, p2)
    }
}
