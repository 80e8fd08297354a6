/*
 * Inflates a GridItemBinding with attachToRoot false, so the parent supplies layout params but the
 * caller adds the view.
 */
package com.dorrivan.kream.ui.social.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import w3.GridItemBinding

private object GridItemCreator : Function2<LayoutInflater, ViewGroup, GridItemBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): GridItemBinding {
        return GridItemBinding.inflate(layoutInflater, viewGroup, false)
    }
}
