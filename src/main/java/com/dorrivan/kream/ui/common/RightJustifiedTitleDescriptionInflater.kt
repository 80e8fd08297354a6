/*
 * Inflates the ComposeViewBinding used for right-justified title and description rows. The view
 * uses the given ViewGroup for layout but is not attached to it.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object RightJustifiedTitleDescriptionInflater : (LayoutInflater, ViewGroup) -> ComposeViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ComposeViewBinding = ComposeViewBinding.inflate(inflater, parent, false)
}
