/*
 * Inflates a RoundedImageItemBinding against the parent, passing false so the view is not attached
 * here.
 */
package com.dorrivan.kream.ui.social.product.tagged

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoundedImageItemBinding

private val inflateWithParent: (LayoutInflater, ViewGroup) -> RoundedImageItemBinding =
    { inflater, parent -> RoundedImageItemBinding.inflate(inflater, parent, false) }
