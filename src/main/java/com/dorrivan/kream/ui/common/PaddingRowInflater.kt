/*
 * Function object that inflates a padding row's ComposeViewBinding against the parent without
 * adding the new view to it.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object PaddingRowInflater :
    (LayoutInflater, ViewGroup) -> ComposeViewBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) = ComposeViewBinding.inflate(layoutInflater, parent, false)
}
