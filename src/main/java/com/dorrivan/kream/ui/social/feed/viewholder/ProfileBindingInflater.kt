/*
 * Inflates the feed card binding with `attachToParent` false, so the parent supplies only layout
 * params.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.Profile2Binding

internal object ProfileBindingInflater : (LayoutInflater, ViewGroup) -> Profile2Binding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): Profile2Binding = Profile2Binding.inflate(inflater, parent, false)
}
