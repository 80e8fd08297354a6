package com.dorrivan.kream.ui.social.feed.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ProfileBinding2

internal object ProfileBindingInflater : (LayoutInflater, ViewGroup) -> ProfileBinding2 {

    /**
     * attachToParent is false because RecyclerView attaches item views itself. The parent only
     * supplies layout params.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProfileBinding2 = ProfileBinding2.inflate(inflater, parent, false)
}
