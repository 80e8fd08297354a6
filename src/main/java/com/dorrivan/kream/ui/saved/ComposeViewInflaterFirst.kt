/*
 * Inflates a ComposeViewBinding for a given parent, exposed as a function value taking the
 * inflater and the parent.
 */
package com.dorrivan.kream.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

/**
 * Compose View 인플레이터 1.
 */
private object ComposeViewInflaterFirst : Function2<LayoutInflater, ViewGroup, ComposeViewBinding> {
    /**
     * Passing false keeps the view unattached.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ComposeViewBinding =
        ComposeViewBinding.inflate(layoutInflater, parent, false)
}
