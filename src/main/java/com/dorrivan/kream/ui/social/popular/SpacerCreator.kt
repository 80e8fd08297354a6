/*
 * Inflates a SpacerBinding for the given parent with attachToRoot false, leaving the caller to add
 * the returned view.
 */
package com.dorrivan.kream.ui.social.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SpacerBinding

private object SpacerCreator : Function2<LayoutInflater, ViewGroup, SpacerBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): SpacerBinding {
        return SpacerBinding.inflate(layoutInflater, viewGroup, false)
    }
}
