package com.dorrivan.kream.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object RecommendInflater : Function2<LayoutInflater, ViewGroup, ComposeViewBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ComposeViewBinding {
        // Passes false; the list attaches the recommend view itself when laying it out.
        return ComposeViewBinding.inflate(inflater, parent, false)
    }
}
