/*
 * Function reference object for StyleGroupFeedFragmentBinding.inflate, usable wherever a
 * three-argument inflater that takes a nullable parent and an attach flag is expected.
 */
package com.dorrivan.kream.ui.social.stylegroup

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.StyleGroupFeedFragmentBinding
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

object StyleGroupFeedFragment1 : FunctionReferenceImpl(
    3,
    StyleGroupFeedFragmentBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dorrivan/kream/databinding/StyleGroupFeedFragmentBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, StyleGroupFeedFragmentBinding> {
    /**
     * All three arguments pass straight through, so the attach flag decides whether the binding
     * root joins the parent.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): StyleGroupFeedFragmentBinding = StyleGroupFeedFragmentBinding.inflate(p1, p2, p3)
}
