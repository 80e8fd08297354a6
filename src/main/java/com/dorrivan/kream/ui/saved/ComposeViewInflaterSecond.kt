/*
 * Inflates a ComposeViewBinding from an inflater and a parent, the same way as
 * ComposeViewInflaterFirst.
 */
package com.dorrivan.kream.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

/**
 * Compose View 인플레이터 2.
 */
private object ComposeViewInflaterSecond : Function2<LayoutInflater, ViewGroup, ComposeViewBinding> {
    /**
     * Passing false means the parent only supplies layout params.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) = ComposeViewBinding.inflate(layoutInflater, parent, false)
}
