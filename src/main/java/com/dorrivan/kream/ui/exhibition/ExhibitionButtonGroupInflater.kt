/*
 * Inflates a ComposeViewBinding for the given parent without attaching it, so the caller adds the
 * view.
 */
package com.dorrivan.kream.ui.exhibition

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object ExhibitionButtonGroupInflater : (LayoutInflater, ViewGroup) -> ComposeViewBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup) =
        ComposeViewBinding.inflate(p1, p2, false)
}
