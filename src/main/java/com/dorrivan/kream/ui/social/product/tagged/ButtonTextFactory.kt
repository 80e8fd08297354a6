/*
 * Inflates a ButtonTextBinding against the parent, passing false so the view is not attached here.
 */
package com.dorrivan.kream.ui.social.product.tagged

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ButtonTextBinding

private val inflateInto: (LayoutInflater, ViewGroup) -> ButtonTextBinding =
    { inflater, parent -> ButtonTextBinding.inflate(inflater, parent, false) }
