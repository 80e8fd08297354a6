/*
 * Supplies a paged feed of posts for one product to the Paging library, using string cursors as
 * page keys. Every load runs the feed use case with the shared productFeedParam. loadAfter and
 * loadBefore first write the requested key into that param's cursor, while loadInitial sends
 * whatever cursor the param already holds. Successful results become FeedItem entries stamped with
 * updatedAt, so later pages carry the timestamp of the last successful initial load.
 */
package com.dorrivan.kream.ui.social.product

import androidx.paging.PageKeyedDataSource
import androidx.lifecycle.w_2
import com.dorrivan.kream.ui.social.feed.SocialItem
import util.onFailure
import util.onSuccess
import kotlinx.coroutines.launch
import usecase.GetFeedByProductUseCase
import com.dorrivan.kream.usecase.social.ProductFeedParam
import com.dorrivan.kream.util.Event
import java.time.LocalDateTime

class FeedByProductDataSource(
    private val getFeedByProductUseCase: GetFeedByProductUseCase,
    private val productFeedParam: ProductFeedParam,
    private val postId: Int?,
    private val imageId: Int?,
    countLiveData: w_2<Event<Int>>?
) : PageKeyedDataSource<String, SocialItem>() {

    // Taken from the constructor argument; may be reassigned later.
    var totalCountLiveData: w_2<Event<Int>>? = countLiveData

    /**
     * Set at construction and replaced only by a successful initial load.
     */
    private var updatedAt: LocalDateTime = LocalDateTime.now()

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, SocialItem>
    ) {
        launch {
            // Returning here leaves the callback uncalled, so no page is delivered.
            if (productFeedParam.productId == -1) return@launch
            getFeedByProductUseCase.execute(productFeedParam).collect {
                it.onSuccess { paginatedPost ->
                    updatedAt = LocalDateTime.now()
                    val setList: MutableList<SocialItem> = mutableListOf()
                    setList.addAll(
                        paginatedPost.items.map { item ->
                            SocialItem.FeedItem(item, paginatedPost.extras, updatedAt).apply {
                                val pid = item.id
                                // Marks the requested image on the requested post
                                if (postId != null && pid == postId) {
                                    // selectedImageId is set only when that post really contains
                                    // an image whose id equals imageId; otherwise it is left
                                    // alone.
                                    item.images?.find { it.id == imageId }?.let {
                                        this.selectedImageId = imageId
                                    }
                                }
                            }
                        }
                    )
                    // An empty product feed still yields one Empty placeholder, so the initial
                    // page is never an empty list.
                    if (setList.isEmpty()) {
                        setList.add(SocialItem.Empty)
                    }
                    // The response's before and after cursors become the keys passed later to
                    // loadBefore and loadAfter; a null key stops paging in that direction.
                    callback.onResult(setList, paginatedPost.before, paginatedPost.after)
                    // The total, when present, is converted with toInt and wrapped in an Event for
                    // totalCountLiveData.
                    paginatedPost.total?.let { totalCount->
                        totalCountLiveData?.j(Event(totalCount.toInt()))
                    }
                }
                // On failure the page is a single Empty item with null keys, so no further pages
                // are requested either way.
                it.onFailure {
                    val setList: MutableList<SocialItem> = mutableListOf()
                    setList.add(SocialItem.Empty)
                    callback.onResult(setList, null, null)
                }
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, SocialItem>
    ) {
        launch {
            if (productFeedParam.productId == -1) return@launch
            // This overwrites the shared cursor, and the param keeps this value for any later
            // load.
            productFeedParam.cursor = params.key
            getFeedByProductUseCase.execute(productFeedParam).collect {
                it.onSuccess { paginatedPost ->
                    val result = paginatedPost.items.map { item ->
                        SocialItem.FeedItem(item, paginatedPost.extras, updatedAt)
                    }
                    // The after cursor from this response becomes the key for the next loadAfter.
                    callback.onResult(result, paginatedPost.after)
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
        launch {
            if (productFeedParam.productId == -1) return@launch
            productFeedParam.cursor = params.key
            getFeedByProductUseCase.execute(productFeedParam).collect {
                it.onSuccess { paginatedPost ->
                    val result = paginatedPost.items.map { item ->
                        SocialItem.FeedItem(item, paginatedPost.extras, updatedAt)
                    }
                    // Prepending uses the response's before cursor as the next key.
                    callback.onResult(result, paginatedPost.before)
                }
                // As in loadAfter, a failure ends backward paging with an empty page and a null
                // key.
                it.onFailure { callback.onResult(emptyList(), null) }
            }
        }
    }

}
