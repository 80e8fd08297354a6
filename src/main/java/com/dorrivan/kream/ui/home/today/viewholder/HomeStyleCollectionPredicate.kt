/*
 * Matches only HomeItem.StyleCollectionItem entries and ignores the list and index arguments.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import home.HomeItem

class HomeStyleCollectionPredicate : Function3<Any, MutableList<Any>, Int, Boolean> {

    override fun invoke(data: Any, list: MutableList<Any>, index: Int): Boolean =
        data is HomeItem.StyleCollectionItem
}
