/*
 * Inflates the title-description layout without attaching it to parent and hands the root to
 * TitleDescriptionItemBinding.bind, which gathers the child views. This class makes no lookups or
 * checks of its own.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorrivan.kream.R

import databinding.TitleDescriptionItemBinding

class TitleDescriptionItemCreator :
    Function2<LayoutInflater, ViewGroup, TitleDescriptionItemBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
        TitleDescriptionItemBinding.bind(
            inflater.inflate(
                R.layout.display_title_description_item,
                parent,
                false
            )
        )

    companion object {
        @JvmField
        val instance = TitleDescriptionItemCreator()
    }
}
