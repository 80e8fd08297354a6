package com.dorrivan.kream.ui.saved

import kotlin.jvm.functions.Function3

/** 이 클래스는 아이템이 최근 플레이스홀더 아이템인지 결정한다. */
private object RecentPlaceholderMatcher : Function3<Any?, List<Any>?, Int, Boolean> {
    /**
     * True for any RecentPlaceholder, whatever its position or the surrounding list.
     */
    override fun invoke(item: Any?, items: List<Any>?, position: Int): Boolean =
        item is SavedItem.RecentPlaceholder
}
