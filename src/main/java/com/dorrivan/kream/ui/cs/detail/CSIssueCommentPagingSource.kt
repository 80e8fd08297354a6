/*
 * Loads pages of comments for one issue, using the API's string cursors as page keys and turning
 * an empty first page into a single placeholder row.
 */
package com.dorrivan.kream.ui.cs.detail

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.CsApi
import com.dorrivan.kream.ui.cs.itemsAlias

class CSIssueCommentPagingSource(private val csApi: CsApi, private val issueId: Long? = null) :
    PagingSource<String, CsIssueItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CsIssueItem> {
        return try {
            // Without an issue id the load ends in LoadResult.Error instead of a page.
            val id = issueId ?: throw IllegalStateException("id is null")
            val data = csApi.fetchComments(id, params.key)

            val result = ArrayList<CsIssueItem>()
            // A first page without comments shows the empty placeholder
            if (params.key == null && data.itemsAlias.isEmpty()) {
                result.add(CsIssueItem.EmptyItem)
            } else {
                result.addAll(data.itemsAlias.map {
                    CsIssueItem.DefaultItem(it)
                })
            }

            // A null cursor ends paging in that direction.
            LoadResult.Page(result, data.prevCursor, data.nextCursor)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, CsIssueItem>): String? {
        // A null refresh key makes every refresh start at the first page.
        return null
    }
}
