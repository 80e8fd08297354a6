/*
 * Items count as equal exactly when their equals returns true.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

private val HomeCardItemEquality = { oldItem: HomeCardItem, newItem: HomeCardItem ->
  oldItem == newItem
}
