/*
 * Inflates a title-image item binding for the grid from the given inflater and parent view group.
 */
package com.dorrivan.kream.ui.social.product.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TitleImageItemBinding

object ProductFeedGridItemInflater :
    (LayoutInflater, ViewGroup) -> TitleImageItemBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): TitleImageItemBinding =
        TitleImageItemBinding.inflateAndAttach(p1, p2, false)
}
