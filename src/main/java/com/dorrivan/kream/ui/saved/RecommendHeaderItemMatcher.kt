package com.dorrivan.kream.ui.saved

import kotlin.jvm.functions.Function3

/** 추천 헤더 아이템의 매처 하나의 RecyclerView 아이템이(뷰 홀더) 추천 헤더 아이템을 표시함. */
private object RecommendHeaderItemMatcher : Function3<Any?, List<Any>?, Int, Boolean> {
    /**
     * True for any RecommendHeaderItem, whatever its position or the surrounding list.
     */
    override fun invoke(item: Any?, items: List<Any>?, position: Int): Boolean =
        item is SavedItem.RecommendHeaderItem
}
