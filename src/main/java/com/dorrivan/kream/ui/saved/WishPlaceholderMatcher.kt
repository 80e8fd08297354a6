package com.dorrivan.kream.ui.saved

import kotlin.jvm.functions.Function3

/** 위시 플레이스 홀더의 매처 하나의 RecyclerView 아이템이(뷰 홀더) 위시 플레이스홀더를 표시함. */
private object WishPlaceholderMatcher : Function3<Any?, List<Any>?, Int, Boolean> {
    /**
     * Matches on the item's type alone; items and position are ignored.
     */
    override fun invoke(item: Any?, items: List<Any>?, position: Int): Boolean =
        item is SavedItem.WishPlaceholder
}
