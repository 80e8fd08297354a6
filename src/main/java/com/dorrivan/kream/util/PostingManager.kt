/*
 * Keeps a queue of pending social posts, each stored as a directory holding a post.txt JSON file
 * (LocalPostData) and its media, and uploads them through the injected use cases. uploadPost reads
 * post.txt and branches on the post type. Image posts upload each image and then publish the post
 * in a single job stored on the item. Video posts first transcode, and upload from the transcoder
 * callback. A successful video upload then calls checkPostingNeeded, which rescans the directories
 * and asks the server for each uploaded video's status. postUploadItems is the shared in-memory
 * list that every step edits through replaceItem and remove, and uploadState and postingState tell
 * collectors when work starts or settles.
 */
package com.dorrivan.kream.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.services.media.VideoParam
import com.dorrivan.kream.ui.social.feed.viewholder.UploadItem.DefaultUploadItem
import com.dorrivan.kream.ui.social.feed.viewholder.UploadPostStatus
import com.dorrivan.kream.ui.social.post.LocalPostData
import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase
import com.dorrivan.kream.usecase.media.PostMediaVideosUploadUseCase
import com.dorrivan.kream.usecase.media.PostMediaVideosUploadVodSessionUseCase
import com.dorrivan.kream.usecase.social.GetPostVideoStatusUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.SocialPostUseCase
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.services.social.SocialImageParam
import com.dorrivan.kream.services.social.SocialPostParam
import com.dorrivan.kream.ui.social.post.isChecked
import com.dorrivan.kream.ui.social.post.tag
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import analytics.AnalyticsLogger
import analytics.EventTracker
import javax.inject.Singleton
import javax.inject.Inject
import java.io.File
import java.util.Timer
import java.util.concurrent.Future
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import kotlinx.coroutines.launch
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import com.otaliastudios.transcoder.Transcoder
import com.otaliastudios.transcoder.TranscoderListener
import com.otaliastudios.transcoder.source.UriDataSource
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy
import timber.log.Timber

@Singleton
class PostingManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val moshi: Moshi,
    internal val postMediaImagesUseCase: Lazy<PostMediaImagesUseCase>,
    private val postMediaVideosUploadVodSessionUseCase: PostMediaVideosUploadVodSessionUseCase,
    private val getSocialPostUseCase: Lazy<SocialPostUseCase>,
    private val postMediaVideosUploadUseCase: PostMediaVideosUploadUseCase,
    private val getPostVideoStatusUseCase: GetPostVideoStatusUseCase,
    private val analyticsLogger: EventTracker,
) {

    /**
     * postId is the video's postIdValue, sent as the status request's id. postFile
     * is post.txt.
     */
    private data class PostUploadStatusItem(
        val postId: Int,
        val postUploadItem: DefaultUploadItem,
        val postFile: File,
        val localPostData: LocalPostData,
    )

    /**
     * Holds the transcoding Future of the most recent video upload, so the cancel methods can stop
     * it; starting another video replaces it.
     */
    private var uploadFuture: Future<*>? = null
    /**
     * Only ever cancelled, through cancelTimer.
     */
    private var timer: Timer? = null
    /**
     * Items are matched by their directory (file) and swapped rather than changed in place,
     * because DefaultUploadItem is copied with copy() for every status change.
     */
    private val postUploadItems = ArrayList<DefaultUploadItem>()

    /**
     * Returns the live backing list, not a snapshot, so a caller sees every later add, remove and
     * replace.
     */
    val uploadItems: List<DefaultUploadItem>
        get() = postUploadItems

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails or suspends: a slow
     * collector gets only the latest value. There is no replay, so a collector that subscribes
     * later misses earlier values.
     */
    private val _postingState = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Emits false whenever a post finishes, fails, is retried or is cancelled.
     */
    val postingState: SharedFlow<Boolean> = _postingState

    /**
     * true while an upload is running, false once it succeeds or fails.
     */
    private val _uploadState = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val uploadState: SharedFlow<Boolean> = _uploadState

    /**
     * Because && binds tighter than ||, this asks for READ below API 33 and for WRITE as well
     * below API 29. For example, an API 30 device with READ granted returns false, while an API 28
     * device with READ but not WRITE returns true.
     */
    private fun isStoragePermissionMissing(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED

    /**
     * oldItem must be in the list: if indexOf gives -1, removeAt throws. The new item takes the
     * old one's position, so the displayed order is kept.
     */
    private fun replaceItem(
        oldItem: DefaultUploadItem,
        newItem: DefaultUploadItem,
    ): DefaultUploadItem {
        val index = postUploadItems.indexOf(oldItem)
        postUploadItems.removeAt(index)
        postUploadItems.add(index, newItem)
        return newItem
    }

    /**
     * Looks the item up again by directory, since the caller's instance may be an older copy. It
     * marks that item UploadWait and, after 500 ms, runs the whole upload again from post.txt. The
     * job is stored on the instance passed in.
     */
    fun retryPosting(item: DefaultUploadItem) {
        item.job = AppScope.launch {
            // If the post was removed in the meantime, nothing is retried.
            val targetItem = postUploadItems.find { it.file == item.file } ?: return@launch
            replaceItem(
                targetItem,
                targetItem.copy(status = UploadPostStatus.UploadWait)
            )
            _postingState.tryEmit(false)
            delay(500L)
            uploadPost(item.file)
        }
    }

    /**
     * Only the first entry of data.video is read as the source. The returned Future is what
     * uploadFuture keeps for cancellation, and the listener receives the outcome.
     */
    private fun transcodeVideo(
        videoFile: File,
        data: LocalPostData,
        listener: TranscoderListener,
    ): Future<Void> {
        // The original video is transcoded into videoFile at 1080x1080
        val builder = Transcoder.into(videoFile.absolutePath)
        builder.addDataSource(UriDataSource(context, Uri.parse(data.video.first().videoUri)))
        builder.setVideoTrackStrategy(DefaultVideoStrategy.exact(1080, 1080).build())
        builder.setListener(listener)
        return builder.transcode()
    }

    /**
     * Nothing here suspends: the work runs in a launched job kept on the item, so cancelPosting
     * can stop it.
     */
    private suspend fun uploadImagesPost(
        postDir: File,
        postDataFile: File,
        data: LocalPostData,
        adapter: JsonAdapter<LocalPostData>,
    ) {
        // Files keep the order of data.images, so index i below writes each returned imageId back
        // into the matching entry. With two images there are two image uploads, then one post call
        // with two SocialImageParam.
        val imageFiles = data.images.map { File(postDir, it.imageFileName) }
        // Reuses the item already shown for this directory, for example on retry, and otherwise
        // adds one with the first image as its preview.
        var postItem = postUploadItems.find { it.file.absolutePath == postDir.absolutePath }
            ?: DefaultUploadItem(postDir, imageFiles.first().toUri()).also { postUploadItems.add(it) }
        postItem.job = AppScope.launch {
            _uploadState.tryEmit(true)
            try {
                imageFiles.forEachIndexed { i, it -> data.images[i].imageId = postMediaImagesUseCase.get().execute(
                    MultipartBody.Part.createFormData(
                        "image", it.name, it.asRequestBody("image/*".toMediaTypeOrNull())
                    )
                ).first().getOrThrow().imageId }
                // 최종 포스팅: the post itself, on the uploaded images' ids with their product tags
                getSocialPostUseCase.get().execute(
                    SocialPostParam(
                        images = data.images.map { image ->
                            SocialImageParam(image.productTags.map { ProductTag(it.productId, it.pointX, it.pointY) }, image.imageId!!)
                        },
                        aspectRatio = data.aspectRatio,
                        text = data.text,
                        postTags = data.postTags?.filter { it.isChecked }?.map { it.tag },
                        title = data.title,
                    )
                ).first().getOrThrow()
                // 업로드 완료
                postUploadItems.remove(postItem)
                _uploadState.tryEmit(false)
                _postingState.tryEmit(false)
                postDir.deleteRecursively()
            } catch (t: Throwable) {
                // Cancellation from cancelPosting or cancelAndDeletePosting is rethrown, so a
                // cancelled post is not recorded as failed.
                if (t is CancellationException) throw t
                Timber.e(t)
                // 업로드 실패
                postItem = markPostingFailed(postItem, postDataFile, data, adapter)
                _uploadState.tryEmit(false)
            }
        }
    }

    /**
     * Marks the item VideoUploading at once, starts transcoding into videoFile, and returns before
     * the transcode ends.
     */
    private suspend fun uploadVideoPost(
        postDir: File,
        postDataFile: File,
        data: LocalPostData,
        adapter: JsonAdapter<LocalPostData>,
    ) {
        // The transcoder output is written over the file name stored for the first video in
        // post.txt.
        val videoFile = File(postDir, data.video.first().videoFileName)
        var postItem = postUploadItems.find { it.file.absolutePath == postDir.absolutePath }
            ?: DefaultUploadItem(postDir, data.video.first().videoUri.toUri()).also { postUploadItems.add(it) }
        _uploadState.tryEmit(true)
        postItem = replaceItem(
            postItem,
            postItem.copy(status = UploadPostStatus.VideoUploading)
        )

        val listener = object : TranscoderListener {
            override fun onTranscodeProgress(progress: Double) {
            }

            // Runs in a new coroutine because the callback itself is not suspending. The session
            // is created from the transcoded file's size and name, then the file is uploaded to
            // that session.
            override fun onTranscodeCompleted(successCode: Int) {
                AppScope.launch {
                    try {
                        // 트랜스 코딩 성공
                        val session = postMediaVideosUploadVodSessionUseCase.execute(
                            VideoParam(
                                fileSize = videoFile.length(),
                                fileName = videoFile.name,
                                title = data.title, videoId = null,
                            )
                        ).getOrThrow()
                        // VOD Upload 완료
                        postMediaVideosUploadUseCase.execute(
                            session to MultipartBody.Part.createFormData(
                                "file", videoFile.name, videoFile.asRequestBody()
                            )
                        ).getOrThrow()
                        // 동영상 업로드 성공
                        data.status = UploadPostStatus.VideoUploadComplete
                        // VideoUploadComplete is written to post.txt before the status check is
                        // started, because checkPostingNeeded reads the status from disk, not from
                        // memory.
                        postDataFile.writeText(adapter.toJson(data))
                        postItem = replaceItem(
                            postItem,
                            postItem.copy(status = UploadPostStatus.VideoUploadComplete)
                        )
                        _uploadState.tryEmit(false)
                        // The rescan picks up this directory as an uploaded video and queues its
                        // server-side status check.
                        checkPostingNeeded()
                    } catch (t: Throwable) {
                        Timber.e(t)
                        // 업로드 실패
                        postItem = markPostingFailed(postItem, postDataFile, data, adapter)
                        _uploadState.tryEmit(false)
                    }
                }
            }

            override fun onTranscodeCanceled() {
            }

            // A transcoding failure goes through the same failure path as a failed upload.
            override fun onTranscodeFailed(exception: Throwable) {
                AppScope.launch {
                    // 업로드 실패
                    postItem = markPostingFailed(postItem, postDataFile, data, adapter)
                    _uploadState.tryEmit(false)
                }
            }
        }
        // A second video upload overwrites this Future, so later cancels reach only the newest
        // transcode.
        uploadFuture = transcodeVideo(
            videoFile = videoFile, data = data, listener = listener,
        )
    }

    /**
     * Does nothing without storage permission or without post.txt in postDir. A parse result of
     * null is also skipped.
     */
    fun uploadPost(postDir: File) {
        if (isStoragePermissionMissing()) {
            return
        }
        AppScope.launch {
            // The adapter is passed down so later status changes are written back to the same
            // post.txt.
            val adapter = moshi.adapter(LocalPostData::class.java)
            val postDataFile = File(postDir, "post.txt")
            if (postDataFile.exists()) {
                try {
                    val file = postDataFile.readText()
                    val data = adapter.fromJson(file)
                    if (data != null) {
                        when (data.postType) {
                            PostType.Image -> uploadImagesPost(
                                postDir = postDir, postDataFile = postDataFile, data = data, adapter = adapter
                            )
                            PostType.Video -> uploadVideoPost(
                                postDir = postDir, postDataFile = postDataFile, data = data, adapter = adapter
                            )
                        }
                    }
                } catch (t: Throwable) {
                    // A post.txt that cannot be read or parsed makes the whole post directory be
                    // deleted. Errors inside the upload jobs started from here are handled in
                    // those jobs instead.
                    Timber.e(t)
                    AnalyticsLogger.logException(t)
                    postDir.deleteRecursively()
                }
            }
        }
    }

    /**
     * Stops the current transcode and every item's job, then deletes the whole posting root
     * directory, so nothing is found by a later checkPostingNeeded.
     */
    fun cancelAndDeletePosting() {
        if (isStoragePermissionMissing()) {
            return
        }
        AppScope.launch {
            uploadFuture?.cancel(true)
            postUploadItems.forEach { item ->
                item.job?.cancel()
            }
            postUploadItems.clear()
            val postDir = FileUtils.getPostDir(context)
            postDir?.deleteRecursively()
            _postingState.tryEmit(false)
        }
    }

    /**
     * Removes one post by its directory and deletes that directory. The transcode Future is
     * cancelled whichever item is passed.
     */
    fun cancelPosting(item: DefaultUploadItem) {
        AppScope.launch {
            uploadFuture?.cancel(true)
            item.job?.cancel()
            postUploadItems.find { it.file == item.file }?.let { targetItem ->
                targetItem.job?.cancel()
                postUploadItems.remove(targetItem)
            }
            _postingState.tryEmit(false)
            item.file.deleteRecursively()
        }
    }

    fun cancelTimer() {
        timer?.cancel()
    }

    /**
     * Persists PostingFail into post.txt and resets progress to 0 on a new copy of the item. It
     * returns that copy so callers can keep their reference current for later replaceItem calls.
     */
    private fun markPostingFailed(
        item: DefaultUploadItem,
        postDataFile: File,
        data: LocalPostData,
        adapter: JsonAdapter<LocalPostData>,
    ): DefaultUploadItem {
        val status = UploadPostStatus.PostingFail
        data.status = status
        postDataFile.writeText(adapter.toJson(data))
        _postingState.tryEmit(false)
        return replaceItem(item, item.copy(status = status, progress = 0f))
    }

    /**
     * Sends one status request per uploaded video, in order. On success the item is removed and
     * its post directory (the parent of post.txt) is deleted. On any error the item is marked
     * failed.
     */
    private fun checkPostStatusNeeds(
        items: List<PostUploadStatusItem>,
        adapter: JsonAdapter<LocalPostData>,
    ) {
        if (items.isEmpty()) {
            return
        }
        AppScope.launch {
            items.forEach { item ->
                try {
                    getPostVideoStatusUseCase.execute(
                        item.postId.toString()
                    ).first().getOrThrow()
                    // 업로드 완료
                    postUploadItems.remove(item.postUploadItem)
                    item.postFile.parentFile?.deleteRecursively()
                    _postingState.tryEmit(false)
                } catch (t: Throwable) {
                    Timber.e(t)
                    // 업로드 실패
                    markPostingFailed(item.postUploadItem, item.postFile, item.localPostData, adapter)
                }
            }
        }
    }

    /**
     * Rebuilds the list from disk: each subdirectory of the posting root with a post.txt becomes
     * an item if it is not already listed. This is how posts left over from an earlier run
     * reappear. Skipped when storage permission is missing.
     */
    fun checkPostingNeeded() {
        cancelTimer()
        if (isStoragePermissionMissing()) {
            return
        }
        AppScope.launch {
            val rootDir = FileUtils.getPostDir(context)
            if (rootDir != null) {
                val adapter = moshi.adapter(LocalPostData::class.java)
                val postUploadStatusItems = ArrayList<PostUploadStatusItem>()
                rootDir.listFiles()?.filter {
                    it.isDirectory
                }?.forEach { postDir ->
                    val postDataFile = File(postDir, "post.txt")
                    if (!postDataFile.exists()) {
                        return@forEach
                    }
                    try {
                        val data = adapter.fromJson(postDataFile.readText())
                            ?: return@forEach
                        // Only the first file is used below, as the preview URI of a new item.
                        val files = when (data.postType) {
                            PostType.Image -> {
                                data.images.map { File(postDir, it.imageFileName) }
                            }
                            PostType.Video -> {
                                data.video.map { File(postDir, it.videoFileName) }
                            }
                        }
                        var postItem =
                            postUploadItems.find { it.file.absolutePath == postDir.absolutePath }
                        // After a restart, for example, an image post directory comes back as
                        // PostingFail, which the user can then retry.
                        if (postItem == null) {
                            // Only finished video uploads keep their status, anything else is shown as failed
                            val status =
                                if (data.status == UploadPostStatus.VideoUploadComplete) data.status
                                else UploadPostStatus.PostingFail
                            postItem = DefaultUploadItem(
                                postDir, files.first().toUri(), status = status
                            )
                            postUploadItems.add(postItem)
                        }
                        // Uploaded videos still wait for the server-side status check
                        if (data.postType == PostType.Video && data.status == UploadPostStatus.VideoUploadComplete) {
                            // A video marked VideoUploadComplete must carry a postId on its first
                            // video entry. Otherwise the !! throws, and the catch deletes that
                            // directory.
                            val postId = data.video.first().postId!!
                            postUploadStatusItems.add(
                                PostUploadStatusItem(
                                    postId = postId,
                                    postUploadItem = postItem,
                                    postFile = postDataFile,
                                    localPostData = data,
                                )
                            )
                        }
                    } catch (t: Throwable) {
                        // A broken post directory is deleted and the status items collected so far
                        // are dropped. Directories scanned after it can still add items.
                        Timber.e(t)
                        AnalyticsLogger.logException(t)
                        postDir.deleteRecursively()
                        postUploadStatusItems.clear()
                    }
                }
                // Runs after the scan, with whatever items were collected; an empty list returns
                // at once.
                checkPostStatusNeeds(items = postUploadStatusItems, adapter = adapter)
            }
        }
    }
}
