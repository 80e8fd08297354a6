/*
 * Inflates a detached ComposeViewBinding for a tag list row; the parent only supplies layout
 * parameters and the caller attaches the view.
 */
package com.dorrivan.kream.ui.exhibition

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

val ExhibitionTagListInflater: (@JvmSuppressWildcards (LayoutInflater, ViewGroup) -> ComposeViewBinding) = { inflater, parent ->
    ComposeViewBinding.inflate(inflater, parent, false)
}
