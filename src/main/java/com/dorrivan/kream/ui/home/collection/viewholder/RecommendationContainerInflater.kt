/*
 * Inflates the Compose-hosting binding that each recommendation container row uses.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object RecommendationContainerInflater :
    Function2<LayoutInflater, ViewGroup, ComposeViewBinding> {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): ComposeViewBinding {
        // Passing false leaves it to the caller to attach the view to the group.
        return ComposeViewBinding.inflate(inflater, group, false)
    }
}
