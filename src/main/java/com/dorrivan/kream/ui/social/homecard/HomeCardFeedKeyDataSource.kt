/*
 * Loads the social home-card feed page by page with string cursors, turning social-post entries
 * into feed items stamped with their cursor and the first page's load time; an empty or failed
 * first page becomes a single empty-message item.
 */
package com.dorrivan.kream.ui.social.homecard

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.usecase.social.GetFeedHomeCardParam
import com.dorrivan.kream.usecase.social.GetFeedHomeUseCase
import java.time.LocalDateTime

class HomeCardFeedKeyDataSource(
	private val useCase: GetFeedHomeUseCase,
	private val path: String?
) : PagingSource<String, SocialItem>() {

	private var lastUpdated = LocalDateTime.now()

	override suspend fun load(params: LoadParams<String>): LoadResult<String, SocialItem> {
		// A null path fails every load without calling the use case.
		if (path == null) return LoadResult.Error(IllegalStateException("path is null"))
		return try {
			val param = GetFeedHomeCardParam(path)
			param.withCursor(params.key)
			val postList = useCase.execute(param)
			if (params.key == null) {
				// Only a first-page load moves the timestamp, so all later pages share that load's
				// time.
				lastUpdated = LocalDateTime.now()
			}
			val list = mutableListOf<SocialItem>()
			// If the first page has items but none are social posts, the page stays empty with no
			// message.
			if (params.key == null && postList.items.isEmpty()) {
				list.add(SocialItem.EmptyMessageItem(null, false))
			}
			list.addAll(postList.items.filter {
				it.itemType == StyleFeedItem.ItemType.SocialPost
			}.map {
				SocialItem.FeedItem(it.socialPost, postList.cursor, lastUpdated)
			})
			LoadResult.Page(
				data = list,
				prevKey = postList.prevCursor,
				nextKey = postList.nextCursor
			)
		} catch (e: Exception) {
			// A failed first page shows the empty message instead of an error
			if (params.key == null) {
				LoadResult.Page(listOf(SocialItem.EmptyMessageItem(null, false)), null, null)
			} else {
				LoadResult.Error(e)
			}
		}
	}

	/**
	 * With a null key, each refresh starts from the first page, which also resets the timestamp.
	 */
	override fun getRefreshKey(state: PagingState<String, SocialItem>): String? = null
}
