/*
 * Wraps the generated binding's inflate call as a function object, so code that expects an
 * (inflater, parent, attach) function can create this binding.
 */
package com.dorrivan.kream.ui.brand.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.databinding.BrandFeedFragmentBinding

internal object BrandFeedFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> BrandFeedFragmentBinding {
  override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): BrandFeedFragmentBinding =
    BrandFeedFragmentBinding.inflate(inflater, group, attach)
}
