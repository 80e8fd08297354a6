/*
 * Inflates the text view field layout unattached; the container only supplies layout parameters,
 * and the caller adds the view.
 */
package com.dorrivan.kream.ui.common.cs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.EditTextBinding2

object TextViewFieldInflater : (LayoutInflater, ViewGroup) -> EditTextBinding2 {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup): EditTextBinding2 =
        EditTextBinding2.inflate(layoutInflater, container, false)
}
