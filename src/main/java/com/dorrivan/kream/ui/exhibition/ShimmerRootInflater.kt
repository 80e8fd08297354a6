/*
 * Inflates a ShimmerRootBinding against the given parent without attaching it, so the parent only
 * supplies layout parameters.
 */
package com.dorrivan.kream.ui.exhibition

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ShimmerRootBinding

object ShimmerRootInflater : (LayoutInflater, ViewGroup) -> ShimmerRootBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ShimmerRootBinding =
      ShimmerRootBinding.inflate(
      inflater,
      parent,
      false
  )
}
