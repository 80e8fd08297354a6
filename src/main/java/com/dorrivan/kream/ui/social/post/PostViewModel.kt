/*
 * Holds the state of the post create and edit screens: the picked media with their product tags,
 * title, text, aspect ratio and post tags, and publishes the media list and submit outcomes as
 * LiveData. loadSocialPost fills this state from an existing post, and the pickers and tag editor
 * replace the media through updateImages and removeImage. submitPost then picks one path. An edit
 * sends the kept media ids straight through the use case. A new image or video post is written as
 * files plus a post.txt JSON into a fresh timestamp directory, which is handed to the app's
 * posting manager. Success and failure arrive on resultLiveData; a cancelled image upload arrives
 * on messageLiveData.
 */
package com.dorrivan.kream.ui.social.post

import analytics.EventTracker
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.services.social.SocialImageParam
import com.dorrivan.kream.services.social.SocialPostParam
import com.dorrivan.kream.services.social.SocialVideoParam
import com.dorrivan.kream.ui.social.feed.viewholder.UploadPostStatus
import com.dorrivan.kream.ui.social.post.imagepicker.PostMediaItem
import com.dorrivan.kream.ui.social.post.write.PostTagsItem
import com.dorrivan.kream.usecase.social.SocialPostUseCase
import com.dorrivan.kream.util.FileUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dorrivan.kream.util.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Implements EventTracker by forwarding every call to the injected tracker, so screens can log
 * events through the ViewModel itself.
 */
@HiltViewModel
class PostViewModel @Inject constructor(
    private val postSocialPostUseCase: SocialPostUseCase,
    eventTracker: EventTracker
) : ViewModel(), EventTracker by eventTracker {

    /**
     * The form its Hilt factory (PostViewModelFactory) builds it by: the post reader, whose
     * repository the post call goes to.
     */
    constructor(
        postUseCase: com.dorrivan.kream.usecase.social.GetSocialPostUseCase,
        eventTracker: EventTracker
    ) : this(postUseCase.postWriter(), eventTracker)

    /**
     * A non-null value sends submitPost down the edit path, whatever postType is.
     */
    var editPostId: Int? = null
    /**
     * hasPostableContent treats any value other than null and -1 as a saved draft.
     */
    var draftId: Int? = null

    var postTitle: String? = null
    var postText: String? = null
    var entryPoint: String? = null
    var sourceId: Int? = null

    var isBusy = false
    /**
     * submitPost stores the edit or image job here so that cancelUpload can cancel it; the video
     * path launches no job.
     */
    private var uploadJob: Job? = null

    /**
     * -1 means nothing is selected, and removeImage resets it to -1 once the last item is gone.
     */
    var selectedIndex: Int = -1
    var postType: PostType = PostType.Image
    var aspectRatio: AspectRatio = AspectRatio.OneOnOne
    /**
     * removeImage and loadSocialPost replace this list with a new one rather than changing it in
     * place.
     */
    var selectedMedia = arrayListOf<PostMediaItem>()
    var postTags = arrayListOf<PostTagsItem>()

    private val mediaLiveData = MutableLiveData<ArrayList<PostMediaItem>>()

    val mediaItems: LiveData<ArrayList<PostMediaItem>>
        get() = mediaLiveData

    // True when any media carries product tags, or there is more than one media item, a title or a text.
    fun hasPostableContent(): Boolean {
        // With no media, only a saved draft makes the check true early. With media, one tagged
        // item is enough.
        if (selectedMedia.isEmpty()) {
            if (draftId != null && draftId != -1) return true
        } else {
            selectedMedia.forEach {
                if (it.tags.isNotEmpty()) return true
            }
        }

        // For example, one untagged image with an empty title and text gives false, while two
        // untagged images give true.
        if (selectedMedia.size > 1 || !postTitle.isNullOrEmpty() || !postText.isNullOrEmpty()) {
            return true
        }

        return false
    }

    /**
     * The picker limit comes from postType: 10 for images and 1 for video.
     */
    val maxMediaCount: Int
        get() = when (postType) {
            PostType.Image -> 10

            PostType.Video -> 1
        }

    val isPostStyleEntry: Boolean
        get() = entryPoint == "post_style"

    fun loadSocialPost(socialPost: SocialPost) {
        socialPost.apply {
            // A missing ratio counts as square. For example, 0.75 gives ThreeOnFour, 1.33 gives
            // FourOnThree and exactly 1.0 gives OneOnOne.
            val ratio = aspectRatio ?: 1.0f
            this@PostViewModel.aspectRatio = when {
                ratio < 1 -> {
                    AspectRatio.ThreeOnFour
                }

                ratio > 1 -> {
                    AspectRatio.FourOnThree
                }

                else -> {
                    AspectRatio.OneOnOne
                }
            }

            selectedMedia = arrayListOf<PostMediaItem>().apply {
                // The list that matches kind must be non-null, because the !! throws otherwise.
                // Any other kind leaves the media empty.
                when (kind) {
                    PostType.Image -> {
                        // Each item's selectedIndex is its position from indexOf, which is the
                        // index of the first equal element. Copying the tags into a fresh list
                        // keeps later edits off the loaded post.
                        images!!.forEach { image ->
                            val position = images!!.indexOf(image)
                            add(
                                PostMediaItem.ImageItem(
                                    uri = Uri.parse(image.url),
                                    selectedIndex = position,
                                    tags = arrayListOf<ProductTag>().apply {
                                        image.productTags?.apply {
                                            addAll(this)
                                        }
                                    },
                                    imageId = image.imageId
                                )
                            )
                        }
                    }

                    PostType.Video -> {
                        // Every video item keeps its videoId and the inner video's id and token,
                        // which editPost needs to resend the media.
                        videos!!.forEach {
                            val position = videos!!.indexOf(it)
                            val video = it.video
                            add(
                                PostMediaItem.VideoItem(
                                    uri = runCatching {
                                        // Every video item shows the post's thumbnail. A URL that
                                        // fails to parse becomes a null uri instead of an
                                        // exception.
                                        Uri.parse(socialPost.thumbnailUrl)
                                    }.getOrNull(),
                                    selectedIndex = position,
                                    tags = arrayListOf<ProductTag>().apply {
                                        it.productTags?.apply {
                                            addAll(this)
                                        }
                                    },
                                    videoId = it.videoId,
                                    width = video?.width,
                                    height = video?.height,
                                    videoIdFromEditPost = video?.videoId,
                                    videoTokenFromEditPost = video?.token
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }

            // Title and text are taken as they are, so a null on the post stays null here.
            postTitle = title
            postText = text
        }
    }

    /**
     * Calling this with no argument re-publishes the current list to observers.
     */
    fun updateImages(images: ArrayList<PostMediaItem> = selectedMedia) {
        selectedMedia = images
        mediaLiveData.value = images
    }

    fun removeImage(item: Pair<PostMediaItem, Boolean>) {
        // Removing from a copy gives observers a new list instance, not the one they already hold.
        val list = arrayListOf<PostMediaItem>()
        list.addAll(selectedMedia)
        // Matches by id, not by identity. If no item has that id, nothing is removed.
        list.remove(selectedMedia.firstOrNull { it.id == item.first.id })
        selectedMedia = list
        if (list.isEmpty()) {
            selectedIndex = -1
        }
        mediaLiveData.value = list
    }

    fun updatePostTags(items: List<PostTagsItem>?) {
        // A null argument leaves the post tags empty.
        postTags = arrayListOf<PostTagsItem>().apply {
            items?.let { addAll(it) }
        }
    }

    /**
     * messageEvents only signals a cancelled upload, while resultEvents carries success or
     * failure. Both are wrapped in Event so each signal is handled once.
     */
    private val messageEvents = MutableLiveData<Event<Unit>>()
    private val resultEvents = MutableLiveData<Event<Result<Unit>>>()

    val messageLiveData: LiveData<Event<Unit>>
        get() = messageEvents
    val resultLiveData: LiveData<Event<Result<Unit>>>
        get() = resultEvents

    fun cancelUpload() {
        uploadJob?.cancel()
        Timber.d(":::: cancel")
    }

    /**
     * Runs in viewModelScope but does all file work on the IO dispatcher. Each picked image is
     * copied into the new directory, post.txt is written beside the images, and the directory is
     * then handed to the posting manager.
     */
    private fun shareImagePost(title: String?, text: String, postTags: List<PostTagsItem.TagItem>): Job = viewModelScope.launch {
        var postDirectory: File? = null
        try {
            withContext(Dispatchers.IO) {
                val directory = FileUtils.createTimestampDir(KreamApp.getInstance())
                postDirectory = directory
                val images = arrayListOf<LocalSocialImageData>()
                selectedMedia.filterIsInstance<PostMediaItem.ImageItem>().forEach {
                    // Names are the current milliseconds plus the count so far, for example
                    // <millis>_2.jpg for the third image. The count keeps names apart within one
                    // loop.
                    val imageFileName = "${System.currentTimeMillis()}_${images.size}.jpg"
                    // A null file returns from the whole withContext block, so no later image,
                    // post.txt, upload or result event follows.
                    val imageFile = FileUtils.getChildFile(directory, imageFileName) ?: return@withContext
                    // The picked image goes into the post's folder, where the upload reads it.
                    it.uri?.let { uri -> KreamApp.getInstance().contentResolver.openInputStream(uri)?.use { input -> imageFile.outputStream().use { output -> input.copyTo(output) } } }

                    images.add(
                        LocalSocialImageData(
                            aspectRatio = aspectRatio.value,
                            imageFileName = imageFileName,
                            productTags = it.tags.map { LocalSocialProductTagData(it.productId, it.pointX ?: 0f, it.pointY ?: 0f) }
                        )
                    )
                }

                // post.txt holds the LocalPostData as JSON from the app's Moshi adapter. It lists
                // the image file names rather than their contents.
                val postFile = FileUtils.getChildFile(directory, "post.txt")
                postFile?.writeText(
                    KreamApp.getInstance().moshi.adapter(LocalPostData::class.java).toJson(
                        LocalPostData(
                            images = images,
                            aspectRatio = aspectRatio.value,
                            text = text,
                            title = title,
                            status = UploadPostStatus.UploadWait,
                            postTags = postTags,
                            postType = PostType.Image
                        )
                    )
                )

                KreamApp.getInstance().postingManager.upload(directory)

                // postValue is used because this line runs on an IO thread.
                resultEvents.postValue(Event(Result.success(Unit)))
            }
        } catch (ex: CancellationException) {
            // Remove the partly written post directory
            Timber.d(":::: cancelled")
            postDirectory?.deleteRecursively()
            // The screen learns of the cancellation through messageLiveData, not as a failure
            // result.
            messageEvents.postValue(Event(Unit))
        } catch (e: IOException) {
            // IO failures are logged, the partly written directory removed and a failure result sent.
            Timber.e(e)
            postDirectory?.deleteRecursively()
            resultEvents.postValue(Event(Result.failure(e)))
        }
    }

    /**
     * Runs directly on the caller's thread and returns no Job. The video is not copied: its source
     * uri is stored as a string for the uploader to read.
     */
    private fun shareVideoPost(title: String?, text: String, postTags: List<PostTagsItem.TagItem>) {
        var directoryFile: File? = null
        try {
            directoryFile = FileUtils.createTimestampDir(KreamApp.getInstance())
            val videos = arrayListOf<LocalSocialVideoData>()
            val item = selectedMedia.filterIsInstance<PostMediaItem.VideoItem>().firstOrNull() ?: return
            val videoFileName = "${System.currentTimeMillis()}.mp4"
            // The child file only has to be obtainable, since nothing is written to it here. A
            // null result, like having no video item, returns with no result event.
            FileUtils.getChildFile(directoryFile, videoFileName) ?: return

            videos.add(
                LocalSocialVideoData(
                    aspectRatio = aspectRatio.value,
                    videoFileName = videoFileName,
                    productTags = item.tags.map { LocalSocialProductTagData(it.productId, it.pointX ?: 0f, it.pointY ?: 0f) },
                    videoUri = item.uri.toString()
                )
            )

            val postFile = FileUtils.getChildFile(directoryFile, "post.txt")
            postFile?.writeText(
                KreamApp.getInstance().moshi.adapter(LocalPostData::class.java)
                    .toJson(
                        LocalPostData(
                            aspectRatio = AspectRatio.ThreeOnFour.value,
                            text = text,
                            title = title,
                            status = UploadPostStatus.UploadWait,
                            postTags = postTags,
                            postType = PostType.Video,
                            video = videos
                        )
                    )
            )

            KreamApp.getInstance().postingManager.upload(directoryFile)

            // Success is reported once the directory has been handed over, not when the upload
            // finishes.
            resultEvents.postValue(Event(Result.success(Unit)))
        } catch (ex: CancellationException) {
            Timber.d(":::: cancelled")
            directoryFile?.deleteRecursively()
            messageEvents.postValue(Event(Unit))
        } catch (e: IOException) {
            Timber.e(e)
            directoryFile?.deleteRecursively()
            resultEvents.postValue(Event(Result.failure(e)))
        }
    }

    /**
     * Editing takes priority over postType, and only the edit and image paths leave a Job in
     * uploadJob.
     */
    fun submitPost(title: String?, text: String, postTags: List<PostTagsItem.TagItem>) {
        Timber.d(":::: postRequested")

        if (editPostId != null) {
            uploadJob = editPost(title, text, postTags)
        } else {
            when (postType) {
                PostType.Image -> {
                    uploadJob = shareImagePost(title, text, postTags)
                }
                PostType.Video -> {
                    shareVideoPost(title, text, postTags)
                }
            }
        }
    }

    /**
     * Sends the kept media by id: the !! requires every item to carry an id, as loadSocialPost
     * sets. Only checked post tags are sent. Each emission of the use case's flow is turned into a
     * Result<Unit> that keeps only success or failure.
     */
    private fun editPost(title: String?, text: String, tagItems: List<PostTagsItem.TagItem>): Job = viewModelScope.launch {
        postSocialPostUseCase.execute(
            SocialPostParam(
                images = selectedMedia.filterIsInstance<PostMediaItem.ImageItem>().map { image ->
                    SocialImageParam(
                        productTags = image.tags.map { ProductTag(it.productId, it.pointX, it.pointY) },
                        imageId = image.imageId!!
                    )
                },
                videos = selectedMedia.filterIsInstance<PostMediaItem.VideoItem>().map { video ->
                    SocialVideoParam(
                        productTags = video.tags.map { ProductTag(it.productId, it.pointX, it.pointY) },
                        videoId = video.videoId!!
                    )
                },
                aspectRatio = aspectRatio.value,
                text = text,
                id = editPostId,
                postTags = tagItems.filter { it.isChecked }.map { it.tag },
                title = title
            )
        ).collect {
            // The edit's answer is the upload result the write screen reads (an edit's success
            // shows its toast and closes the screen). viewModelScope runs on the main thread.
            resultEvents.value = Event(it.map { })
        }
    }

    // The forms the post screens call (written from their calls, beside the members they stand for).

    /** The tag editor's result: the media with their product tags. */
    fun updateSelectedMedia(images: ArrayList<PostMediaItem>) = updateImages(images)

    /** Whether leaving the tag editor for the write screen drops the screens before it (never here). */
    val isPopUpRequired: Boolean get() = false
}
