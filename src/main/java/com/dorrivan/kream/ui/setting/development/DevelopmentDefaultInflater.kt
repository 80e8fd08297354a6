/*
 * Builds the view binding for a development default row, passing the inflater and parent unchanged
 * to the binding's inflate.
 */
package com.dorrivan.kream.ui.setting.development

import android.view.LayoutInflater
import android.view.ViewGroup
import s5.DevelopmentDefaultItemBinding

object DevelopmentDefaultInflater : (LayoutInflater, ViewGroup) -> DevelopmentDefaultItemBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): DevelopmentDefaultItemBinding {
        return DevelopmentDefaultItemBinding.inflate(p1, p2)
    }
}
