/*
 * Inflates the square image layout for small cards, with the parent supplying layout params and
 * RecyclerView doing the attaching.
 */
package com.dorrivan.kream.ui.shop.category

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SquareImageBinding2

internal object SquareImageInflater : (LayoutInflater, ViewGroup) -> SquareImageBinding2 {
    override operator fun invoke(p1: LayoutInflater, p2: ViewGroup): SquareImageBinding2 =
        SquareImageBinding2.inflate(p1, p2, false)
}
