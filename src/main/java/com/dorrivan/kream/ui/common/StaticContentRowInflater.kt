/*
 * Inflates the ComposeViewBinding for static content rows, taking layout parameters from the
 * parent but not attaching to it.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object StaticContentRowInflater :
    (LayoutInflater, ViewGroup) -> ComposeViewBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) = ComposeViewBinding.inflate(layoutInflater, parent, false)
}
