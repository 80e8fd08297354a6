/*
 * Inflates the ComposeViewBinding for weak title-only rows with attachToParent set to false, so
 * parent only supplies layout parameters.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object WeakTitleOnlyInflater : (LayoutInflater, ViewGroup) -> ComposeViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ComposeViewBinding = ComposeViewBinding.inflate(inflater, parent, false)
}
