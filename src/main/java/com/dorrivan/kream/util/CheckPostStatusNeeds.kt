/*
 * Asks for the video status of each post in one call and acts on each post by its returned status.
 * Failed posts are marked failed, and posts that failed encoding are cancelled. Normal posts are
 * marked complete and saved back to their JSON file; their upload item is then replaced, removed
 * and deleted. Draft and Processing posts are checked again on a Timer 10 seconds later, and only
 * those posts are sent. Non-success results do nothing.
 */
package com.dorrivan.kream.util

import com.dorrivan.kream.models.social.VideoStatus
import com.dorrivan.kream.ui.social.feed.viewholder.UploadPostStatus
import com.dorrivan.kream.ui.social.post.LocalPostData
import com.squareup.moshi.JsonAdapter
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun PostingManager.checkPostStatusNeeds(
    scope: CoroutineScope,
    postItems: List<PostingManager.PostUploadStatusItem>,
    adapter: JsonAdapter<LocalPostData>,
) {
    // Post ids are joined with commas into one request, so posts 7 and 9 send "7,9". Each item
    // then looks up its own status in the returned map by postId.
    getSocialPostUseCase.getVideoStatus(postItems.map { it.postId }.joinToString(","))
        .collect {
            if (it.isSuccess) {
                val result = it.getOrNull()
                var need = false
                postItems.forEach { item ->
                    try {
                        // A post missing from the map, or a null map, falls through to the elvis
                        // and is cancelled. An exception while handling one item cancels only that
                        // item, and the loop goes on.
                        result?.get(item.postId)?.let { status ->
                            when (status) {
                                VideoStatus.Failed,
                                VideoStatus.EncodingFailed -> {
                                    if (status == VideoStatus.Failed) {
                                        markPostingFailedFor(
                                            item.uploadItem,
                                            item.postFile,
                                            item.postData,
                                            adapter
                                        )
                                    } else {
                                        cancelPosting(item.uploadItem)
                                    }
                                }
                                VideoStatus.Normal -> {
                                    val normalUpload =
                                        item.uploadItem.copy(
                                            status = UploadPostStatus.Complete,
                                            progress = 1.0F
                                        )
                                    // replaceUploadItem returns the item it replaced. That
                                    // returned instance is the one removed from postUploadItems
                                    // and whose file is deleted later.
                                    val oldUpload = replaceUploadItem(item.uploadItem, normalUpload)
                                    item.postData.status = UploadPostStatus.Complete
                                    item.postFile.writeText(adapter.toJson(item.postData))
                                    // The posting state goes false now and back to true in the
                                    // launched coroutine after removal. Observers see false, then
                                    // true, around the removal 200 ms later.
                                    _postingState.value = false
                                    scope.launch {
                                        delay(200)
                                        postUploadItems.remove(oldUpload)
                                        _postingState.value = true
                                        oldUpload.file.deleteRecursively()
                                    }
                                }
                                VideoStatus.Draft,
                                VideoStatus.Processing -> {
                                    // return@forEach only leaves this item's lambda, so the loop
                                    // goes on to the next post.
                                    need = true
                                    return@forEach
                                }
                            }
                        } ?: cancelPosting(item.uploadItem)
                    } catch (e: Exception) {
                        cancelPosting(item.uploadItem)
                    }
                }
                if (need) {
                    // A second pass reads the same result again so that only Draft and Processing
                    // items are retried. With statuses Normal, Processing and Draft, only the last
                    // two are kept.
                    val filterPost = ArrayList<PostingManager.PostUploadStatusItem>().apply {
                        postItems.forEach { item ->
                            when (result?.get(item.postId)) {
                                VideoStatus.Draft,
                                VideoStatus.Processing -> add(item)
                            }
                        }
                    }.orEmpty()
                    if (filterPost.isNotEmpty()) {
                        // Check the posts that are still being processed again later.
                        timer?.cancel()
                        // Any pending timer is cancelled and a new Timer is made, because a
                        // cancelled java.util.Timer can't schedule again. This keeps at most one
                        // re-check queued.
                        timer = Timer()
                        timer?.schedule(object : TimerTask() {
                            override fun run() {
                                // The task runs once, 10,000 ms later on the Timer's thread. It
                                // stops its timer first and then calls checkPostStatusNeedsFor
                                // with only the pending posts.
                                timer?.cancel()
                                checkPostStatusNeedsFor(filterPost, adapter)
                            }
                        }, 10_000L)
                    }
                }
            }
        }
}
