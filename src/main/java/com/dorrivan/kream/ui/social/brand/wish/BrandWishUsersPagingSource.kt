/*
 * Loads pages of social users for a brand through GetProductUsersUseCase, with string cursors as
 * page keys. Each load passes the brand id paired with the current key, which is null on the first
 * load, and maps the returned previous and next cursors. Any exception becomes LoadResult.Error,
 * and a null refresh key restarts from the first page.
 */
package com.dorrivan.kream.ui.social.brand.wish

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.usecase.social.GetProductUsersUseCase

class BrandWishUsersPagingSource(
    private val useCase: GetProductUsersUseCase,
    private val brandId: String,
) : PagingSource<String, SocialUser>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, SocialUser> {
        return try {
            val users = useCase.execute(brandId to params.key)
            LoadResult.Page(
                data = ArrayList(users.items),
                prevKey = users.prevCursor,
                nextKey = users.nextCursor
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, SocialUser>): String? = null
}
