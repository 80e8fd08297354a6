/*
 * Inflates a ComposeViewBinding for tight title and description rows. Attaching the view to parent
 * is left to the caller.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object TightTitleDescriptionInflater : (LayoutInflater, ViewGroup) -> ComposeViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ComposeViewBinding = ComposeViewBinding.inflate(inflater, parent, false)
}
