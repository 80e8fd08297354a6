/*
 * Inflater function for the product row's RoundedImageItemBinding; the new view is not attached,
 * and the parent is used only for layout parameters.
 */
package com.dorrivan.kream.ui.common.cs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoundedImageItemBinding

internal object ProductInflater :
    (LayoutInflater, ViewGroup) -> RoundedImageItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): RoundedImageItemBinding {
        return RoundedImageItemBinding.inflate(inflater, parent, false)
    }
}
