package com.dorrivan.kream.ui.saved

import kotlin.jvm.functions.Function3

/** 빈 상태 아이템을 매칭 하나의 RecyclerView 아이템이(뷰 홀더) 빈 상태 아이템을 표시함. */
private object EmptyStateItemMatcher : Function3<Any?, List<Any>?, Int, Boolean> {
    /**
     * True for any EmptyStateItem, whatever its position or the surrounding list.
     */
    override fun invoke(item: Any?, items: List<Any>?, position: Int): Boolean =
        item is SavedItem.EmptyStateItem
}
