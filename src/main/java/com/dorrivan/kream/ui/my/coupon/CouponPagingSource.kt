/*
 * Loads the user's coupons a page at a time through GetMyCouponsUseCase, with string cursors from
 * each response as page keys and each coupon mapped through toStableCoupon.
 */
package com.dorrivan.kream.ui.my.coupon

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.jalvalia.JalvaLia
import app.jalvalia.toJalvaLia as toStableCoupon
import com.dorrivan.kream.models.my.coupons
import com.dorrivan.kream.usecase.my.GetMyCouponsUseCase
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError

/**
 * Paging source for the user's coupons.
 */
class CouponPagingSource(
    private val useCase: GetMyCouponsUseCase
) : PagingSource<String, JalvaLia>() {

    /**
     * On the first load params.key is null, so the use case gets no cursor; a null prevCursor or
     * nextCursor ends paging in that direction.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, JalvaLia> = try {
        val response = useCase(params.key)

        LoadResult.Page(
            data = response.coupons.map { it.toStableCoupon() },
            prevKey = response.prevCursor,
            nextKey = response.nextCursor
        )
    } catch (e: Exception) {
        // The exception goes to handleError and is then still returned as LoadResult.Error, so the
        // paging UI sees the failure.
        fromException(e).handleError { true }
        LoadResult.Error(e)
    }

    /**
     * Returning null makes every refresh start again from the first page, not from the current
     * scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, JalvaLia>): String? = null
}
