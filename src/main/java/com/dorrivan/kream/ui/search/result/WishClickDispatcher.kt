/*
 * Adapts a one-argument click callback into a call to onClickWish. It passes along the start
 * index, indices, related items, position, lazy grid scope, paging items and fragment captured at
 * construction, with the clicked value last.
 */
package com.dorrivan.kream.ui.search.result

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import search.item.StableSearchKeywordRelatedItem

/**
 * The superclass arguments describe the reference: arity 1, an owner class, the name onClickWish
 * and its JVM signature. They do not change what invoke calls.
 */
private class WishClickDispatcher(
    private val startIndex: Int,
    private val indices: List<Int>,
    private val items: List<StableSearchKeywordRelatedItem>,
    private val position: Int,
    private val scope: LazyGridScope,
    private val pagingItems: LazyPagingItems<ShopAdapterItem>,
    private val fragment: SearchProductFragment,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "onClickWish",
    "invoke\$onClickWish(ILjava/util/List;Ljava/util/List;ILandroidx/compose/foundation/lazy/grid/LazyGridScope;Landroidx/paging/compose/LazyPagingItems;Lcom/dorrivan/kream/ui/search/result/SearchProductFragment;I)V",
    0,
), (Int) -> Unit {
    /**
     * Every captured value is forwarded as stored, and only the clicked value varies between
     * calls.
     */
    override fun invoke(p1: Int) {
        val p0 = p1
        onClickWish(
            startIndex,
            indices,
            items,
            position,
            scope,
            pagingItems,
            fragment,
            p0,
        )
    }
}
