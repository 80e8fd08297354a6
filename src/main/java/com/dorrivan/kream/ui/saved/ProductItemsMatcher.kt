package com.dorrivan.kream.ui.saved

import kotlin.jvm.functions.Function3

/** 이 클래스는 아이템이 상품 아이템 목록인지 아닌지 결정한다. */
private object ProductItemsMatcher : Function3<Any?, List<Any>?, Int, Boolean> {
    /**
     * Matches on the item's type alone; items and position are ignored.
     */
    override fun invoke(item: Any?, items: List<Any>?, position: Int): Boolean =
        item is SavedItem.ProductItems
}
