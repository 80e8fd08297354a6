/*
 * Inflates a ComposeViewBinding against the parent ViewGroup with attachToParent set to false,
 * leaving the caller to add the resulting view.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object HeadlinedTitleDescriptionAccessoryInflater : (LayoutInflater, ViewGroup) -> ComposeViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ComposeViewBinding = ComposeViewBinding.inflate(inflater, parent, false)
}
