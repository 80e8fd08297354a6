/*
 * Two-argument factory that inflates a ComposeViewBinding for a parent without attaching it.
 */
package com.dorrivan.kream.ui.social.stylegroup

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding
import kotlin.jvm.internal.Lambda

object ComposeViewBindingInflater: Lambda<ComposeViewBinding>(2), (LayoutInflater, ViewGroup) -> ComposeViewBinding {
        /**
         * Passing false leaves attaching the view to the caller.
         */
        override fun invoke(p1: LayoutInflater, p2: ViewGroup): ComposeViewBinding = ComposeViewBinding.inflate(p1, p2, false)
 }
