package com.dorrivan.kream.ui.saved

import kotlin.jvm.functions.Function3

/** 저장된 아이템 정렬 항목 매칭 저장된 아이템 정렬 방식을 표시하는 RecyclerView 아이템에 매칭됨. */
private object SavedSortEntryMatcher : Function3<Any?, List<Any>?, Int, Boolean> {
    /**
     * Matches on the item's type alone; items and position are ignored.
     */
    override fun invoke(item: Any?, items: List<Any>?, position: Int): Boolean =
        item is SavedItem.SavedSortEntry
}
