/*
 * Inflates the simple text layout for text field rows without attaching it to the parent.
 */
package com.dorrivan.kream.ui.common.cs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SimpleTextBinding

object DefaultTextFieldInflater : (LayoutInflater, ViewGroup) -> SimpleTextBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup) =
        SimpleTextBinding.inflate(p1, p2, false)
}
