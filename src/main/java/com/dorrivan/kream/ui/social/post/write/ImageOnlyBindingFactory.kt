/*
 * Inflates an ImageOnly2Binding for a parent without attaching it, as RecyclerView view holders
 * need; one shared instance serves all calls.
 */
package com.dorrivan.kream.ui.social.post.write

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ImageOnly2Binding

class ImageOnlyBindingFactory : Function2<LayoutInflater, ViewGroup, ImageOnly2Binding> {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ImageOnly2Binding {
        return ImageOnly2Binding.inflate(inflater,root,false)
    }

    companion object {
        val instance = ImageOnlyBindingFactory()
    }
}
