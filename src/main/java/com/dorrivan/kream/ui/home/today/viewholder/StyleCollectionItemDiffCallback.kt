/*
 * Compares two style items with ==, so the result follows their equals implementation.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import style.StyleCollectionItem

object StyleCollectionItemDiffCallback : Function2<StyleCollectionItem, StyleCollectionItem, Boolean> {
    override fun invoke(oldItem: StyleCollectionItem, newItem: StyleCollectionItem): Boolean {
        return oldItem == newItem
    }
}
