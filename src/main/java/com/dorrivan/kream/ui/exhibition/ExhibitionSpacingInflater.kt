/*
 * Inflates a ComposeViewBinding for a spacing row, passing false so the view is not attached to
 * the container.
 */
package com.dorrivan.kream.ui.exhibition

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

internal object ExhibitionSpacingInflater : (LayoutInflater, ViewGroup) -> ComposeViewBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup) =
        ComposeViewBinding.inflate(inflater, container, false)
}
