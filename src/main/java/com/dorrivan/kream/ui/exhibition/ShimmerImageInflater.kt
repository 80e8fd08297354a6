/*
 * Inflates a ShimmerImageBinding against the given parent without attaching it, so the parent only
 * supplies layout parameters.
 */
package com.dorrivan.kream.ui.exhibition

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ShimmerImageBinding

object ShimmerImageInflater : (LayoutInflater, ViewGroup) -> ShimmerImageBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ShimmerImageBinding =
      ShimmerImageBinding.inflate(
      inflater,
      parent,
      false
  )
}
