/*
 * Supplies social search suggestions for one keyword to the Paging library as a single page. load
 * calls the use case once and keeps only users, hashtags and products whose objectType matches
 * their list. It flattens them into SearchItems in the order users, products, tags, with a header
 * before each non-empty section. When all three lists are empty it returns one EmptyItem instead,
 * and failures become LoadResult.Error.
 */
package com.dorrivan.kream.ui.social.search.tab

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.ObjectType
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import socialusecase.GetSearchSuggestUseCase

class SearchSuggestPagingSource(
    private val getSearchSuggestUseCase: GetSearchSuggestUseCase,
    private val keyword: String?
) : PagingSource<String, SearchItem>() {

    /**
     * Returning null means a refresh starts from a null key, which is harmless because load
     * ignores its key and never returns a next or previous key.
     */
    override fun getRefreshKey(state: PagingState<String, SearchItem>): String? {
        return null
    }


    override suspend fun load(params: LoadParams<String>): LoadResult<String, SearchItem> {
        return try {
            // A null or blank keyword gives an empty page, without the EmptyItem placeholder and
            // without calling the use case.
            if (keyword.isNullOrBlank()) {
                return LoadResult.Page<String, SearchItem>(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }
            val responseData = getSearchSuggestUseCase.execute(keyword)
            val users =
                responseData.users?.filter {
                    // Entries of another type are dropped, and a null list becomes empty through
                    // orEmpty.
                    it.objectType == ObjectType.SocialUser
                }.orEmpty()

            val tags =
                responseData.tags?.filter {
                    it.objectType == ObjectType.HashTag
                }.orEmpty()

            val products =
                responseData.products?.filter {
                    it.objectType == ObjectType.Product
                }.orEmpty()

            val data = mutableListOf<SearchItem>()
            // For example, two users and no products or tags give [user header, user, user].
            if (users.isEmpty() && tags.isEmpty() && products.isEmpty()) {
                data.add(
                    SearchItem.EmptyItem(R.string.empty_search_social_result, null, false)
                )
            } else {
                // User
                if (users.isNotEmpty()) {
                    data.add(SearchItem.SocialSearchUserHeaderItem(R.string.profile))
                }
                data.addAll(
                    users.map { SearchItem.SocialSearchUserItem(it) }
                )
                // Product
                if (products.isNotEmpty()) {
                    data.add(SearchItem.SocialSearchProductTagHeaderItem(R.string.product_tag))
                }
                data.addAll(
                    products.map { SearchItem.SocialSearchProductTagItem(it) }
                )
                // Tag
                if (tags.isNotEmpty()) {
                    data.add(SearchItem.SocialSearchHashTagHeaderItem(R.string.tag))
                }
                data.addAll(
                    tags.map { SearchItem.SocialSearchHashTagItem(it) }
                )
            }
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            // Any exception from the use case is reported as a load error instead of being thrown
            // to the pager.
            LoadResult.Error(e)
        }
    }
}
