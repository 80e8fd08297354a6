/*
 * Creates the ItemRecommendProductBinding for a new product row by inflating it with the given
 * LayoutInflater and parent ViewGroup.
 */
package com.dorrivan.kream.ui.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import s5.ItemRecommendProductBinding

internal object ProductInflater : (LayoutInflater, ViewGroup) -> ItemRecommendProductBinding {
	override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
		ItemRecommendProductBinding.inflate(layoutInflater, parent)
}
