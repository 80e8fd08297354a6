/*
 * Inflates the tight title-description item layout into a new binding. Passing false as the last
 * argument lets the parent supply layout params without adding the view to it.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DisplayTightTitleDescriptionItemBinding

object TightTitleDescriptionViewBinder : (LayoutInflater, ViewGroup) -> DisplayTightTitleDescriptionItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): DisplayTightTitleDescriptionItemBinding {
        return DisplayTightTitleDescriptionItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }
}
