/*
 * Builds the image card's view binding for a parent view group, in the shape of a two-argument
 * inflater function.
 */
package com.dorrivan.kream.ui.common.cs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ImageCardBinding

/**
 * Image card view binding inflater.
 *
 */
internal object ImageCardInflater : (LayoutInflater, ViewGroup) -> ImageCardBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ImageCardBinding {
        // Passing false keeps the new view unattached; the parent only supplies layout parameters.
        return ImageCardBinding.inflate(inflater, parent, false)
    }
}
