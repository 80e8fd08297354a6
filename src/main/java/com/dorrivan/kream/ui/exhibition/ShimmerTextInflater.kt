/*
 * Inflates a ShimmerTextBinding2 against the given parent without attaching it, so the parent only
 * supplies layout parameters.
 */
package com.dorrivan.kream.ui.exhibition

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ShimmerTextBinding2

object ShimmerTextInflater : (LayoutInflater, ViewGroup) -> ShimmerTextBinding2 {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ShimmerTextBinding2 =
      ShimmerTextBinding2.inflate(
      inflater,
      parent,
      false
  )
}
