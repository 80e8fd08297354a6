/*
 * Inflates the strong-title-description layout detached from parent, then lets
 * StrongTitleDescriptionItemBinding.bind collect its child views, so this class does no lookup of
 * its own.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorrivan.kream.R

import databinding.StrongTitleDescriptionItemBinding

class StrongTitleDescriptionItemCreator :
    Function2<LayoutInflater, ViewGroup, StrongTitleDescriptionItemBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
        StrongTitleDescriptionItemBinding.bind(
            inflater.inflate(
                R.layout.display_strong_title_description_item,
                parent,
                false
            )
        )

    companion object {
        @JvmField
        val instance = StrongTitleDescriptionItemCreator()
    }
}
