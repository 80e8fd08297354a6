package com.dorrivan.kream.ui.social.newest

import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import d.onFailure
import d.onSuccess
import kotlinx.coroutines.runBlocking
import m9.GetFeedUseCase
import java.time.LocalDateTime

class NewestFeedKeyDataSource(private val getFeedUseCase: GetFeedUseCase) :
  PageKeyedDataSource<String, SocialItem>() {

  private var lastRefreshTime: LocalDateTime = LocalDateTime.now()
  private val seenPostIds = mutableListOf<Int>()

  // Skips posts already delivered in an earlier page.
  private fun List<SocialPost>.toUnseenItems(): List<SocialItem> = mapNotNull {
    when {
      seenPostIds.contains(it.id) -> null
      else -> {
        val item = SocialItem.FeedItem(post = it, showTimestamp = lastRefreshTime)

        // Ids are recorded as posts are mapped, so repeats within one page are dropped too: ids 3,
        // 5, 3 yield two items.
        seenPostIds += it.id

        item
      }
    }
  }

  /**
   * Forgets delivered ids when this source is invalidated.
   */
  override fun invalidate() {
    seenPostIds.clear()
    super.invalidate()
  }

  override fun loadAfter(
    params: LoadParams<String>,
    callback: LoadCallback<String, SocialItem>
  ) {
    // Blocks the calling thread until the feed flow completes.
    runBlocking {
      getFeedUseCase.execute("newest" to params.key).collect {
        it.onSuccess { data ->
          val list = mutableListOf<SocialItem>()
          list.addAll(data.items.toUnseenItems())
          callback.onResult(list, data.nextKey)
        }
        // A failed page is delivered empty, which ends paging this way.
        it.onFailure { callback.onResult(emptyList(), null) }
      }
    }
  }

  override fun loadBefore(
    params: LoadParams<String>,
    callback: LoadCallback<String, SocialItem>
  ) {
    runBlocking {
      getFeedUseCase.execute("newest" to params.key).collect {
        it.onSuccess { data ->
          val list = mutableListOf<SocialItem>()
          list.addAll(data.items.toUnseenItems())
          callback.onResult(list, data.previousKey)
        }
        it.onFailure { callback.onResult(emptyList(), null) }
      }
    }
  }

  override fun loadInitial(
    params: LoadInitialParams<String>,
    callback: LoadInitialCallback<String, SocialItem>
  ) {
    runBlocking {
      getFeedUseCase.execute("newest" to null).collect {
                    // The refresh time is reset before mapping, so every post from this load is
                    // stamped with the new time.
                    it.onSuccess { data ->
                        lastRefreshTime = LocalDateTime.now()
                        val list = mutableListOf<SocialItem>()
                        // The footer always comes first, then the empty state when the page has no
                        // posts.
                        list.add(SocialItem.Footer)
                        if (data.items.isEmpty()) {
                            list.add(SocialItem.EmptyState)
                        }
                        list.addAll(
                            data.items.toUnseenItems()
                        )
                        callback.onResult(list, data.previousKey, data.nextKey)
                    }

      // On failure the list still gets the footer and empty state, and the null keys stop further
      // paging.
      it.onFailure {
        val footerList = mutableListOf<SocialItem>()
        footerList.add(SocialItem.Footer)
        footerList.add(SocialItem.EmptyState)
        callback.onResult(footerList, null, null)

                    }
                }
            }
    }
}
