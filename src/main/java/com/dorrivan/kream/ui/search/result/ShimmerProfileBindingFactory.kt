package com.dorrivan.kream.ui.search.result

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ShimmerProfileBinding2

object ShimmerProfileBindingFactory : (LayoutInflater, ViewGroup) -> ShimmerProfileBinding2 {
    /**
     * Inflates the shimmer placeholder unattached; the adapter attaches it to group.
     */
    override fun invoke(inflater: LayoutInflater, group: ViewGroup) = ShimmerProfileBinding2.inflate(inflater, group, false)
}
