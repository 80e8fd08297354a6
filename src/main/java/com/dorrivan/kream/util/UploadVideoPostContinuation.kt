/*
 * Uploads the video for one local post, then creates the post from it. On success, the video id
 * and status are saved and the draft file is rewritten. The post use case's flow is then collected
 * by UploadVideoPostCollector, which finishes the item. A failed upload gets the same error
 * handling and failure marking that the collector uses. The shared Ref item is replaced at each
 * step.
 */
package com.dorrivan.kream.util

import com.dorrivan.kream.models.media.VideoUploadSession
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.services.social.SocialPostParam
import com.dorrivan.kream.services.social.SocialVideoParam
import com.dorrivan.kream.ui.social.feed.viewholder.UploadItem
import com.dorrivan.kream.ui.social.feed.viewholder.UploadPostStatus
import com.dorrivan.kream.ui.social.post.LocalPostData
import com.dorrivan.kream.ui.social.post.LocalSocialVideoData
import com.dorrivan.kream.usecase.media.UploadResult
import com.squareup.moshi.JsonAdapter
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import java.io.File

class UploadVideoPostContinuation constructor(
    private val manager: PostingManager,
    private val result: VideoUploadSession,
    private val uploadListener: okhttp3.w_2.c_2?,
    private val videoData: LocalSocialVideoData,
    private val postData: LocalPostData,
    private val file: File,
    private val adapter: JsonAdapter<LocalPostData>,
    private val itemRef: Ref.ObjectRef<UploadItem.DefaultUploadItem>) {

    /**
     * Returns the upload's own Result unchanged, because onSuccess and onFailure hand back their
     * receiver. The outcome of creating the post reaches the caller only through the collector's
     * updates.
     */
    suspend fun invokeSuspend(): Result<UploadResult> {
        val uploadResult = manager.postMediaVideosUploadUseCase.execute(result to uploadListener)
        // coroutineScope supplies the scope passed to the collector. It does not return until jobs
        // launched in it, such as the posting-state emit, have finished.
        return coroutineScope {
            uploadResult.onSuccess {
                videoData.videoId = this@UploadVideoPostContinuation.result.videoId
                postData.status = UploadPostStatus.VideoUploadComplete
                // The status is saved before the post call, so the stored draft records that the
                // upload succeeded even if creating the post fails.
                file.writeText(adapter.toJson(postData))
                /* 모든 작업이 완료되었을 경우 포스팅 api 호출*/
                val socialVideoList = listOf(
                    postData.video.first().let {
                        SocialVideoParam(
                            productTagList = it.productTagList.map { ProductTag(productId = it.productId, pointX = it.pointX, pointY = it.pointY) },
                            videoId = it.videoId!!
                        )
                    }
                )
                // Only the first entry of postData.video is sent, with its tags copied as
                // ProductTag values. The body and title are trimmed, and only checked tags are
                // included.
                manager.postMediaVideosUploadVodSessionUseCase.get()
                    .execute(
                        SocialPostParam(
                            videos = listOf(
                                postData.video.first().let {
                                    SocialVideoParam(
                                        productTagList = it.productTagList.map { ProductTag(productId = it.productId, pointX = it.pointX, pointY = it.pointY) },
                                        videoId = it.videoId!!
                                    )
                                }
                            ),
                            aspectRatio = postData.aspectRatio,
                            body = postData.text.trim(),
                            postTags = postData.postTags?.filter {
                                it.isChecked
                            }?.map {
                                it.socialPostTag
                            },
                            title = postData.title?.trim()
                        )
                    ).collect(
                        UploadVideoPostCollector(itemRef,manager, postData, file, adapter, this)
                    )
            }.onFailure {
                it.run {
                    fromThrowable(this).handleError()
                    itemRef.element = manager.markPostingFailedFor(itemRef.element,file,postData,adapter)
                }
            }
        }
    }
}
