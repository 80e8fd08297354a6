/*
 * Compares two LoadingItem values with equals, as LoadingItem defines it.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import loading.LoadingItem

internal val LoadingItemDiffCallback = { oldItem: LoadingItem, newItem: LoadingItem ->
    oldItem == newItem
}
