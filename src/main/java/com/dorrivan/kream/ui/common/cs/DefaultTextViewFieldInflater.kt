package com.dorrivan.kream.ui.common.cs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TextViewBinding2

object DefaultTextViewFieldInflater : (LayoutInflater, ViewGroup) -> TextViewBinding2 {
    /**
     * Passes the parent for layout params but leaves attaching to RecyclerView.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup) =
        TextViewBinding2.inflate(p1, p2, false)
}
