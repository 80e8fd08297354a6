/*
 * Inflates the separate-row layout without attaching it to parent and wraps the root in a
 * SeparateItemBinding. No children are looked up, so the cast is the only check and it requires a
 * ConstraintLayout root.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrivan.kream.R

import databinding.SeparateItemBinding

class SeparateItemCreator :
    Function2<LayoutInflater, ViewGroup, SeparateItemBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) =
        SeparateItemBinding(inflater.inflate(R.layout.display_separate_item, parent, false) as ConstraintLayout)

    companion object {
        @JvmField
        val instance = SeparateItemCreator()
    }
}
