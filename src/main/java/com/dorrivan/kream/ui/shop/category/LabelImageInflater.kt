/*
 * Inflates the label-image layout for medium cards; the parent supplies layout params, while
 * RecyclerView attaches the view.
 */
package com.dorrivan.kream.ui.shop.category

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LabelImageBinding

internal object LabelImageInflater : (LayoutInflater, ViewGroup) -> LabelImageBinding {
    override operator fun invoke(p1: LayoutInflater, p2: ViewGroup): LabelImageBinding =
        LabelImageBinding.inflate(p1, p2, false)
}
