/*
 * Inflates a ComposeViewBinding for a left-aligned row inside group, passing false so the view is
 * not attached to group here.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object LeftAlignedRowInflater : (LayoutInflater, ViewGroup) -> ComposeViewBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): ComposeViewBinding {
        return ComposeViewBinding.inflate(inflater, group, false)
    }
}
