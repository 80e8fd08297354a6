/*
 * Creates a ComposeViewBinding for a parent ViewGroup without attaching it, so it can be passed
 * wherever an inflater function of this shape is expected.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object ComposeViewInflater2 : (LayoutInflater, ViewGroup) -> ComposeViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ComposeViewBinding = ComposeViewBinding.inflate(inflater, parent, false)
}
