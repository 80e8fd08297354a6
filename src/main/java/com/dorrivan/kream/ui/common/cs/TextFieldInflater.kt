/*
 * Inflates the text field layout unattached; the container only supplies layout parameters, and
 * the caller adds the view.
 */
package com.dorrivan.kream.ui.common.cs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.EditTextBinding

object TextFieldInflater : (LayoutInflater, ViewGroup) -> EditTextBinding {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup): EditTextBinding =
        EditTextBinding.inflate(layoutInflater, container, false)
}
