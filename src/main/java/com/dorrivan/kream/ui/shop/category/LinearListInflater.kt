/*
 * Inflates the linear list layout for card group rows; the parent supplies layout params, while
 * RecyclerView does the attaching.
 */
package com.dorrivan.kream.ui.shop.category

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LinearListBinding

internal object LinearListInflater : (LayoutInflater, ViewGroup) -> LinearListBinding {
    override operator fun invoke(p1: LayoutInflater, p2: ViewGroup): LinearListBinding =
        LinearListBinding.inflate(p1, p2, false)
}
