/*
 * Inflates the layout holding a nested list and empty text, without attaching it to the parent.
 */
package com.dorrivan.kream.ui.common.cs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RecyclerTextBinding

object ImageFieldInflater : (LayoutInflater, ViewGroup) -> RecyclerTextBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup) =
        RecyclerTextBinding.inflate(p1, p2, false)
}
