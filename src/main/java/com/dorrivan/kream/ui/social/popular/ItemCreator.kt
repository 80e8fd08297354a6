/*
 * Inflates an ItemBinding against the given group with attachToRoot false, so the caller adds the
 * view itself.
 */
package com.dorrivan.kream.ui.social.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import u5.ItemBinding

private object ItemCreator : Function2<LayoutInflater, ViewGroup, ItemBinding> {
    override fun invoke(layoutInflater: LayoutInflater, group: ViewGroup): ItemBinding {
        return ItemBinding.inflate(layoutInflater, group, false)
    }
}
