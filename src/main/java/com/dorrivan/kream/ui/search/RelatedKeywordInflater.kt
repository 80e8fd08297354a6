package com.dorrivan.kream.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TextViewBinding5

object RelatedKeywordInflater : (LayoutInflater, ViewGroup) -> TextViewBinding5 {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): TextViewBinding5 {
        // Not attached to group, because RecyclerView attaches row views itself.
        return TextViewBinding5.inflate(inflater, group, false)
    }
}
