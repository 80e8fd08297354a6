package com.dorrivan.kream.ui.saved

import kotlin.jvm.functions.Function3

/** 스타일 플레이스 홀더의 매처 하나의 RecyclerView 아이템이(뷰 홀더) 스타일 플레이스홀더를 표시함. */
private object StylePlaceholderMatcher : Function3<Any?, List<Any>?, Int, Boolean> {
    /**
     * True for any StylePlaceholder, whatever its position or the surrounding list.
     */
    override fun invoke(item: Any?, items: List<Any>?, position: Int): Boolean =
        item is SavedItem.StylePlaceholder
}
