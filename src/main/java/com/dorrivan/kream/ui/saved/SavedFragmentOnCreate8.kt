/*
 * Inflates the ComposeViewBinding for a row without attaching it. The adapter adds the view to the
 * parent itself.
 */
package com.dorrivan.kream.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

internal object SavedFragmentOnCreate8 : (LayoutInflater, ViewGroup) -> ComposeViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup) =
            ComposeViewBinding.inflate(layoutInflater, viewGroup, false)
}
