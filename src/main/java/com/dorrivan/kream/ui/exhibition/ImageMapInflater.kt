/*
 * Inflates an ImageMapBinding against the given parent without attaching it, so the parent only
 * supplies layout parameters.
 */
package com.dorrivan.kream.ui.exhibition

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ImageMapBinding

object ImageMapInflater : (LayoutInflater, ViewGroup) -> ImageMapBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ImageMapBinding =
      ImageMapBinding.inflate(
      inflater,
      parent,
      false
  )
}
