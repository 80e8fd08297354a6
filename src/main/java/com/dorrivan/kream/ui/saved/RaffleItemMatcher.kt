package com.dorrivan.kream.ui.saved

import kotlin.jvm.functions.Function3

/** 래플 아이템을 매칭 하나의 RecyclerView 아이템이(뷰 홀더) 래플 아이템을 표시함. */
private object RaffleItemMatcher : Function3<Any?, List<Any>?, Int, Boolean> {
    /**
     * Matches on the item's type alone; items and position are ignored.
     */
    override fun invoke(item: Any?, items: List<Any>?, position: Int): Boolean =
        item is SavedItem.RaffleItem
}
