/*
 * Creates the ItemSearchCollectorBinding for a new search collector row by inflating it with the
 * given LayoutInflater and parent ViewGroup.
 */
package com.dorrivan.kream.ui.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import s5.ItemSearchCollectorBinding

internal object SearchCollectorInflater : (LayoutInflater, ViewGroup) -> ItemSearchCollectorBinding {
	override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
		ItemSearchCollectorBinding.inflate(layoutInflater, parent)
}
