/*
 * Inflates the caption cell layout into its view binding as a two-argument function.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ImageCaptionBinding

/**
 * ImageCaptionInflater: Function2<LayoutInflater, ViewGroup, ImageCaptionBinding> {
 */
internal object ImageCaptionInflater: Function2<LayoutInflater, ViewGroup, ImageCaptionBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ImageCaptionBinding {
        // Passing false uses the parent only for layout params and leaves attaching the view to
        // the caller.
        return ImageCaptionBinding.inflate(inflater, parent, false)
    }
}
