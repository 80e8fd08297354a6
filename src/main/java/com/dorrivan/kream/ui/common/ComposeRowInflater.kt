/*
 * Inflates a ComposeViewBinding for a row, with false for attaching, so the parent only supplies
 * layout parameters.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object ComposeRowInflater :
    (LayoutInflater, ViewGroup) -> ComposeViewBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) = ComposeViewBinding.inflate(layoutInflater, parent, false)
}
