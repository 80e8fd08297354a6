/*
 * References the generated three-argument inflate, where the Boolean decides whether the view
 * attaches to the nullable parent.
 */
package com.dorrivan.kream.ui.social.product.tagged

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.databinding.StyleTaggedProductsFragmentBinding

private val inflateInto: (LayoutInflater, ViewGroup?, Boolean) -> StyleTaggedProductsFragmentBinding =
    StyleTaggedProductsFragmentBinding::inflate
