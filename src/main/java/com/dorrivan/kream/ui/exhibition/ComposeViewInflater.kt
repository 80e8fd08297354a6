/*
 * Inflates a ComposeViewBinding against the given parent without attaching it, so the parent only
 * supplies layout parameters.
 */
package com.dorrivan.kream.ui.exhibition

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object ComposeViewInflater : (LayoutInflater, ViewGroup) -> ComposeViewBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ComposeViewBinding =
      ComposeViewBinding.inflate(
      inflater,
      parent,
      false
  )
}
