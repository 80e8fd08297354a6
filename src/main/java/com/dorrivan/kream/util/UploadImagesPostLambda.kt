/*
 * Uploads a post's images one at a time, then submits the post, and keeps an upload item's status
 * and progress up to date along the way. A JSON copy of the post data is also kept on disk and
 * rewritten whenever the status changes. Images that already have a positive id only count toward
 * progress and are not sent again, so a resumed upload skips them. Once the loop ends, a
 * SocialPostParam is built and each result from the provider's flow goes to the manager. Any
 * failure other than cancellation marks the item as failed.
 */
package com.dorrivan.kream.util

import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.services.social.SocialImageParam
import com.dorrivan.kream.services.social.SocialPostParam
import com.dorrivan.kream.ui.social.feed.viewholder.UploadPostStatus
import com.dorrivan.kream.ui.social.feed.viewholder.UploadItem
import com.dorrivan.kream.ui.social.post.LocalPostData
import com.squareup.moshi.JsonAdapter
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import network.ProgressRequestBody
import analytics.AnalyticsLogger
import logging.Logger

suspend fun uploadImagesPostLambda(
    scope: CoroutineScope,
    stateRef: Ref.ObjectRef<UploadItem.DefaultUploadItem>,
    manager: PostingManager,
    imageFiles: List<File>,
    postData: LocalPostData,
    localPostDataFile: File,
    postDataAdapter: JsonAdapter<LocalPostData>,
    imagesJsonFile: File,
) {
    // The item is replaced through the manager rather than changed in place, and stateRef keeps
    // the returned item so that every later copy starts from the current state.
    stateRef.element = manager.replaceUploadItemOf(
        stateRef.element,
        stateRef.element.copy(status = UploadPostStatus.ImageUploading)
    )
    manager.mutablePostingState.tryEmit(true)
    try {
        // Progress is counted in bytes over all files, so imageFiles must match postData.images
        // index by index.
        val totalSize = imageFiles.sumOf { it.length() }
        val currentUploadedSize = Ref.LongRef()

        postData.images.forEachIndexed { i, imageData ->
            Logger.debug(":::: image-${i} start")

            // 이미 업로드된 이미지는 진행률만 반영하고 건너뜀
            imageData.imageId?.takeIf { it > 0 }?.let { _ ->
                currentUploadedSize.element += imageFiles[i].length()

                // This equality holds only once the bytes counted so far reach the total, for
                // example when the last image in the list is one that was already uploaded.
                val isImageUploadCompleted = currentUploadedSize.element == totalSize
                stateRef.element = manager.replaceUploadItemOf(
                    stateRef.element,
                    stateRef.element.copy(
                        status = if (isImageUploadCompleted) {
                            UploadPostStatus.Posting
                        } else {
                            UploadPostStatus.ImageUploading
                        },
                        progress = currentUploadedSize.element.toFloat() / totalSize * 0.83f
                    )
                )

                postData.status = UploadPostStatus.ImageUploading
                localPostDataFile.writeText(postDataAdapter.toJson(postData))

                manager.postingState.tryEmit(false)

                return@forEachIndexed
            }

            val imageLocalData = imageFiles[i]
            // The callback adds each chunk of written bytes to the shared counter, so progress
            // grows while the request body is being sent.
            val requestBody = ProgressRequestBody(imageLocalData, "image/*") { writtenBytes ->
                currentUploadedSize.element += writtenBytes
                stateRef.element = manager.replaceUploadItemOf(
                    stateRef.element,
                    stateRef.element.copy(progress = currentUploadedSize.element.toFloat() / totalSize * 0.83f)
                )
            }
            // The file name is URL-encoded as UTF-8 before it goes into the multipart form field
            // named "image".
            val encodeFileName = URLEncoder.encode(imageFiles[i].name, "UTF-8")
            val imagePart = MultipartBody.Part.createFormData("image", encodeFileName, requestBody)
            // The upload runs on the IO dispatcher, and the manager also gets the image index and
            // the post data file.
            withContext(Dispatchers.IO) {
                manager.uploadImagesPostOf(
                    imagePart,
                    imageData,
                    localPostDataFile,
                    postDataAdapter,
                    postData,
                    i
                )
            }
        }
        // Saving the Posting status before the final request records on disk that the image stage
        // is finished.
        postData.status = UploadPostStatus.Posting
        localPostDataFile.writeText(postDataAdapter.toJson(postData))

        val provider = manager.videoUploadProviderOf.get()

        // 최종 포스팅
        val param = with(postData) {
            SocialPostParam(
                imageList = imageList.map { imageData ->
                    val productTagList =
                        imageData.productTags.map { ProductTag(it.productId, it.x, it.y) }
                    SocialImageParam(
                        taggedProducts = productTagList,
                        imageId = imageData.imageId!!
                    )
                },
                ratio = ratio,
                message = message.trim(),
                tagList = tagList?.filter { it.isSelected }?.map { it.name },
                title = title?.trim()
            )
        }

        // Each result the provider emits goes to the manager along with the same state holder,
        // files and scope.
        provider.execute(param).collect { result ->
            manager.handlePostResult(
                result,
                stateRef,
                postData,
                localPostDataFile,
                postDataAdapter,
                scope,
                imagesJsonFile
            )
        }
    } catch (t: Throwable) {
        // Rethrowing lets coroutine cancellation propagate instead of being recorded as a failed
        // post.
        if (t is CancellationException) throw t
        Logger.error(t)
        AnalyticsLogger.logException(t)
        // Rethrows cancellation; any other Throwable records the post as failed.
        stateRef.element =
            manager.markPostingFailedFor(stateRef.element, localPostDataFile, postData, postDataAdapter)
    }
}
