/*
 * Inflates an EditTagFragmentBinding, passing the parent and the attach flag through unchanged;
 * the parent may be null, and the view is attached only when the caller passes true.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.databinding.EditTagFragmentBinding
import kotlin.jvm.functions.Function3

private object EditTagFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, EditTagFragmentBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        EditTagFragmentBinding.inflate(inflater, parent, attachToParent)
}
