/*
 * Turns each result from the post-creation flow into updates to the upload item, the saved draft
 * and event tracking for a video post. On success, the shared item and the draft are marked
 * complete and the new post id is stored. The draft file is rewritten and the finished post is
 * reported. On failure, the error is logged and handled, and the manager marks the item failed.
 * The item lives in a Ref, so the caller sees each replacement.
 */
package com.dorrivan.kream.util

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.tracker.util.trackCompleteStylePost
import com.dorrivan.kream.ui.social.feed.viewholder.UploadItem
import com.dorrivan.kream.ui.social.feed.viewholder.UploadPostStatus
import com.dorrivan.kream.ui.social.post.LocalPostData
import com.squareup.moshi.JsonAdapter
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class UploadVideoPostCollector constructor(
    private val itemRef: Ref.ObjectRef<UploadItem.DefaultUploadItem>,
    private val manager: PostingManager,
    private val data: LocalPostData,
    private val file: File,
    private val adapter: JsonAdapter<LocalPostData>,
    private val scope: CoroutineScope
) : FlowCollector<Result<SocialPost>> {
    override suspend fun emit(value: Result<SocialPost>) {
        if (value.isSuccess) {
            val post = value.getOrThrow()
            // The item the manager returns goes back into the Ref so later steps start from the
            // current copy. Progress 1.0 fills the bar past the 0.9 that the byte listener stops
            // at.
            itemRef.element = manager.replaceUploadItemOf(itemRef.element,itemRef.element.copy(status = UploadPostStatus.VideoUploadComplete, progress = 1.0f))
            data.status = UploadPostStatus.VideoUploadComplete

            /* 포스트 아이디 저장해두기*/
            data.video.first().postId = post.id
            // The file is written only after the post id is set, so the saved draft carries it.
            val json = adapter.toJson(data)
            file.writeText(json)
            manager.uploadStateOf.tryEmit(false)
            // This is launched rather than awaited, so emit does not wait for it. When the scope
            // comes from coroutineScope, that scope still waits for it before finishing.
            scope.launch  {
                manager.postingStateEmit(null)
            }
            /* 포스트 등록 성공 이벤트 전송*/
            trackCompleteStylePost(
                manager.postRepository,
                "style_following_feed_list",
                data.postType,
                isProductTag = post.images?.any { it.productTags.isNullOrEmpty().not() }
                    ?: false,
                data.postTags?.groupBy { it.sectionName ?: "" }?.map {
                    // Each section name maps to the destination URLs of its checked tags. A null
                    // name or null URL becomes an empty string.
                    it.key to it.value.filter { it.isChecked }.map {
                        it.socialPostTag.destinationUrl ?: ""
                    }
                }
            )

        } else {
            // A failed Result always holds an exception, so this block runs on every failure.
            value.exceptionOrNull()?.run {
                Timber.e(this)
                fromThrowable(this).handleError()
                itemRef.element = manager.markPostingFailedFor(itemRef.element,file,data,adapter)
            }
        }
    }
}
