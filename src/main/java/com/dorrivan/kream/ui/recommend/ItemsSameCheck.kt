/*
 * Decides whether two recommend items count as the same by delegating to ContextUtils.areSame.
 */
package com.dorrivan.kream.ui.recommend

import kf.ContextUtils
import m8.RecommendItem

internal object ItemsSameCheck : (RecommendItem, RecommendItem) -> Boolean {
	override fun invoke(old: RecommendItem, new: RecommendItem) = ContextUtils.areSame(old, new)
}
