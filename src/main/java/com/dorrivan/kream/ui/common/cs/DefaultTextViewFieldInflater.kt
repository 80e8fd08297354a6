/*
 * Inflates the second text view layout for text view rows, leaving parent attachment to the
 * caller.
 */
package com.dorrivan.kream.ui.common.cs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TextView2Binding

object DefaultTextViewFieldInflater : (LayoutInflater, ViewGroup) -> TextView2Binding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup) =
        TextView2Binding.inflate(p1, p2, false)
}
