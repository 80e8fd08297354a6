/*
 * Loads search suggestions as a single page, calling the use case with the request metadata and
 * the page key as the author. Only social users and hashtags are kept, each wrapped in its
 * matching suggestion item, and other object types are dropped. Both neighbouring keys and the
 * refresh key are null, so each load gives one final page and a refresh starts from the beginning.
 */
package com.dorrivan.kream.ui.social.suggest

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.social.ObjectType
import com.dorrivan.kream.usecase.social.GetSearchSuggestTextUseCase
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import api.CommentMeta
import search.item.SearchItem

class SuggestTextPagingSource(
    val useCase: GetSearchSuggestTextUseCase,
    val params: CommentMeta,
) : PagingSource<String, SearchItem>() {

    override suspend fun load(loadParams: LoadParams<String>): LoadResult<String, SearchItem> {
        return try {
            // This is written into the shared params object before every load, so it stays set
            // even when the empty page is returned early.
            params.likeCount = 10
            // Nothing to search for: return an empty page without calling the use case.
            if (params.authorId.isNullOrBlank()) {
                LoadResult.Page(emptyList(), null, null)
            } else {
                val d = useCase.execute(
                    params.withAuthor(loadParams.key)
                )
                LoadResult.Page(
                    d.items.mapNotNull {
                        when (it.objectType) {
                            ObjectType.SocialUser -> SearchItem.SocialSearchSuggestUserItem(it)
                            ObjectType.HashTag -> SearchItem.SocialSearchSuggestHashTagItem(it)
                            else -> null
                        }
                    },
                    null,
                    null,
                )
            }
        } catch (e: Exception) {
            // A failure goes to the app's error handler and is then returned as LoadResult.Error,
            // so paging reports a load error instead of letting the exception escape.
            val error = e.fromException()
            error.handleError { true }
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, SearchItem>): String? = null
}
