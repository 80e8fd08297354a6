/*
 * Inflates the image picker fragment's layout into its binding as a three-argument function,
 * forwarding the parent and the attach flag unchanged to the generated inflate method.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.databinding.ImagePickerFragmentBinding

/**
 * PostDetailInflater: (LayoutInflater, ViewGroup?, Boolean) -> ImagePickerFragmentBinding
 */
internal object PostDetailInflater: (LayoutInflater, ViewGroup?, Boolean) -> ImagePickerFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImagePickerFragmentBinding {
        return ImagePickerFragmentBinding.inflate(inflater, parent, attachToParent)
    }
}
