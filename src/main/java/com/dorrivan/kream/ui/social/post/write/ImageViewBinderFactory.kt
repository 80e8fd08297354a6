/*
 * Inflates the WritePostFragmentBinding, passing the parent and attach flag through unchanged; one
 * shared instance serves all calls.
 */
package com.dorrivan.kream.ui.social.post.write

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.WritePostFragmentBinding
import kotlin.jvm.functions.Function3

class ImageViewBinderFactory : Function3<LayoutInflater, ViewGroup?, Boolean, WritePostFragmentBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): WritePostFragmentBinding {
        // With a null root the view is inflated with no parent, so it gets no layout params from
        // one.
        return WritePostFragmentBinding.inflate(inflater, root, attachToRoot)
    }

    companion object {
        val instance = ImageViewBinderFactory()
    }
}
