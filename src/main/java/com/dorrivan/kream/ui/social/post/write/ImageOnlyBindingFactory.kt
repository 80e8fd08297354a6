package com.dorrivan.kream.ui.social.post.write

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ImageOnlyBinding2

class ImageOnlyBindingFactory : Function2<LayoutInflater, ViewGroup, ImageOnlyBinding2> {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ImageOnlyBinding2 {
        // Always inflated detached; the parent only supplies layout parameters during inflation.
        return ImageOnlyBinding2.inflate(inflater,root,false)
    }

    companion object {
        val instance = ImageOnlyBindingFactory()
    }
}
