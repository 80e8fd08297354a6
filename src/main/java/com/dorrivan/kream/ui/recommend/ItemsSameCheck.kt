package com.dorrivan.kream.ui.recommend

import dagger.hilt.android.flags.FragmentGetContextFix
import m8.RecommendItem

/**
 * Takes the old and new items; the answer comes solely from FragmentGetContextFix.areSame.
 */
internal object ItemsSameCheck : (RecommendItem, RecommendItem) -> Boolean {
	override fun invoke(old: RecommendItem, new: RecommendItem) = FragmentGetContextFix.areSame(old, new)
}
