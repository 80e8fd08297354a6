/*
 * Loads customer-support issues page by page, keyed by cursor strings, and turns them into list
 * rows titled from the known categories. Each load fetches one page through the use case and
 * passes on its previous and next cursors as the keys.
 */
package com.dorrivan.kream.ui.cs

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.cs.AppCSIssue
import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.usecase.cs.GetAppCsIssueUseCase
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError

class CSIssuePagingSource(
    private val useCase: GetAppCsIssueUseCase,
    private val categories: List<CustomerIssueType>?
) : PagingSource<String, IssueItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, IssueItem> {
        // Titles depend on the categories, so without them every load fails before fetching.
        if (categories == null) {
            return LoadResult.Error(IllegalStateException("categories is null"))
        }
        return try {
            val issues = useCase.execute(params.key)
            val items: MutableList<IssueItem> = ArrayList()
            // Only the first page shows the empty placeholder
            if (params.key == null && issues.itemsList.isEmpty())
                items.add(IssueItem.EmptyItem)
            else {
                items.addAll(issues.itemsList.map {
                    IssueItem.DefaultItem(
                        issueItem = it,
                        issueTitle = buildIssueTitle(it)
                    )
                })
            }
            LoadResult.Page(
                data = items,
                prevKey = issues.prevCursor,
                nextKey = issues.nextCursor
            )
        } catch (e: Exception) {
            // The failure goes through the shared error handler before paging receives it.
            fromException(e).handleError { true }
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes each refresh restart from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, IssueItem>): String? = null

    /**
     * Matches the issue's type key and then its detail key against the categories. For example,
     * title "Delivery" with detail "Late" gives "[Delivery] Late", a category without a title
     * gives just "Late", and no matching category gives null.
     */
    fun buildIssueTitle(issue: AppCSIssue) =
        categories?.find { it.keyText == issue.issueTypeText }
            ?.let {
                val typeTitle = it.titleText?.let { title -> "[$title] " }
                val detailTypeTitle =
                    it.detailTypesList?.find { detail -> detail.keyText == issue.issueDetailTypeText }?.titleText
                typeTitle.orEmpty() + detailTypeTitle.orEmpty()
            }
}
