/*
 * Reorders a card event into the listener's parameter order. The collection index goes first, then
 * the item and item index, then the fixed type "card", with the collection id last. No analytics
 * are sent.
 */
package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.ui.home.collection.viewholder.HomeCardItem

/**
 * Forwards a card item event to [listener] with the "card" type.
 */
internal class VerticalMediumCardWishClickHandler(
    private val listener: Function5<Int, HomeCardItem.DefaultItem, Int, String, String?, Unit>,
) : Function4<String?, Int, HomeCardItem.DefaultItem, Int, Unit> {
    override fun invoke(p1: String?, p2: Int, p3: HomeCardItem.DefaultItem, p4: Int) =
        onCardItemEvent(p1, p2, p3, p4)

    fun onCardItemEvent(
        collectionId: String?,
        collectionIndex: Int,
        item: HomeCardItem.DefaultItem,
        itemIndex: Int
    ) {
        listener(collectionIndex, item, itemIndex, "card", collectionId)
    }
}
