/*
 * Inflates a ShimmerPlaceholderBinding against the parent, passing false so the view is not
 * attached here.
 */
package com.dorrivan.kream.ui.social.product.tagged

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ShimmerPlaceholderBinding

private val inflateAndAttach: (LayoutInflater, ViewGroup) -> ShimmerPlaceholderBinding =
    { inflater, parent -> ShimmerPlaceholderBinding.inflate(inflater, parent, false) }
