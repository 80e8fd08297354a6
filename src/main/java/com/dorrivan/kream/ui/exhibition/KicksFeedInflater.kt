/*
 * Inflates a KicksFeedBinding against the given parent without attaching it, so the parent only
 * supplies layout parameters for it.
 */
package com.dorrivan.kream.ui.exhibition

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.KicksFeedBinding

object KicksFeedInflater : (LayoutInflater, ViewGroup) -> KicksFeedBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup): KicksFeedBinding =
      KicksFeedBinding.inflate(
      inflater,
      parent,
      false
  )
}
