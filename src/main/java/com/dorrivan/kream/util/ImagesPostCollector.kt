/*
 * Handles the result of a post upload flow, treating each emitted value as a Result of SocialPost.
 * On success it marks the shared upload item complete, rewrites the local post JSON, clears the
 * posting state, notifies completion in a new coroutine and sends a tracking event. On failure it
 * logs and reports the error and lets the manager mark the item as failed.
 */
package com.dorrivan.kream.util

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.tracker.util.trackCompleteStylePost
import com.dorrivan.kream.ui.social.feed.viewholder.UploadItem
import com.dorrivan.kream.ui.social.feed.viewholder.UploadPostStatus
import com.dorrivan.kream.ui.social.post.LocalPostData
import com.dorrivan.kream.ui.social.post.write.PostTagsItem
import com.squareup.moshi.JsonAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.io.File
import logging.Logger2

internal class ImagesPostCollector<T>(
    private val ref: Ref.ObjectRef<UploadItem.DefaultUploadItem>,
    private val manager: PostingManager,
    private val postData: LocalPostData,
    private val file: File,
    private val adapter: JsonAdapter<LocalPostData>,
    private val scope: CoroutineScope,
    private val mediaFile: File?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as Result<SocialPost>).onSuccess { post ->
            Logger2.d(":::: post Success")
            // The manager's returned item is stored back into the shared ref, so later steps,
            // including the launched notification that reads the ref, see the completed item.
            ref.element = manager.replaceUploadItemOf(
                ref.element,
                ref.element.copy(status = UploadPostStatus.Complete, progress = 1.0f)
            )
            // The status is set before serializing so that the saved JSON records the post as
            // complete.
            postData.status = UploadPostStatus.Complete
            file.writeText(adapter.toJson(postData))

            manager.mutablePostingState.postValue(false)

            scope.launch {
                manager.notifyUploadCompleted(ref, mediaFile)
            }

            // Products count as tagged when any image has a non-empty tag value; a null image list
            // gives false.
            trackCompleteStylePost(
                postRepository = manager.postRepository,
                targetFragmentName = "style_following_feed_list",
                postType = postData.postType,
                containsTaggedProducts = post.images?.any { it.productTagsValue.isNullOrEmpty() == false }
                    ?: false,
                taggedCategories = postData.postTags?.groupBy { it.sectionName ?: "" }
                    ?.map {
                        // Tags are grouped by section, with a null section keyed as an empty
                        // string, and each section keeps only the names of checked tags; e.g.
                        // checked x and unchecked y in Top give Top to [x].
                        it.key to it.value.filter(PostTagsItem.TagItem::isChecked)
                            .map { item -> item.tag.name ?: "" }
                    }
            )
        }.onFailure {
            Logger2.e(it)
            ErrorMessageHelper.report2Crashlytics(ErrorMessageHelper.fromThrowable(it))
            // The failed item from the manager replaces the shared one, just as on success.
            ref.element = manager.markPostingFailedFor(
                ref.element,
                file,
                postData,
                adapter
            )
        }
    }
}
