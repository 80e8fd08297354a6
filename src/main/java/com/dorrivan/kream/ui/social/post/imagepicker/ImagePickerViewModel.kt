package com.dorrivan.kream.ui.social.post.imagepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.social.LoadBucketsUseCase
import com.dorrivan.kream.usecase.social.LoadMediaByBucketUseCase
import com.dorrivan.kream.usecase.social.MediaBucket
import com.dorrivan.kream.util.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger2
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The post flow's picker of the user's photos or videos (the media store's, by folder). Written
 * from its factory (the two media use cases and the saved state with [ImagePickerFragmentArgs]) and
 * the folder's pieces: the folders with "all" first (BucketsCollector), the media of the chosen
 * folder with their selection numbers (ImagesByBucketCollector), multiple select offered for
 * images once some are loaded (ImagesLoadedStateReducer), the selection confirmed with Done.
 */
@HiltViewModel
class ImagePickerViewModel @Inject constructor(
    private val loadBucketsUseCase: LoadBucketsUseCase,
    private val loadMediaByBucketUseCase: LoadMediaByBucketUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ImagePickerState, Any>() {

    private val args = ImagePickerFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val postType: PostType get() = args.postType

    val productId: Int get() = args.productId

    /** Image posts take up to 10 items, video posts 1 (PostViewModel.maxMediaCount). */
    private val maxCount get() = if (postType == PostType.Image) 10 else 1

    override fun initialState() = ImagePickerState(
        true,
        false,
        postType == PostType.Image,
        if (postType == PostType.Image) R.string.image_picker_empty_image else R.string.image_picker_empty_video
    )

    var isMultiSelect = false
        private set

    /** What is picked, in the order it was picked. */
    val selectedImages = arrayListOf<MediaAdapterItem>()

    private val _buckets = MutableLiveData<List<MediaBucket>>()
    val buckets: LiveData<List<MediaBucket>> get() = _buckets

    /** The folders as the separate BucketsCollector hands them over ("all" first). */
    fun setBuckets(buckets: List<MediaBucket>) {
        _buckets.postValue(buckets)
    }

    private val _bucket = MutableLiveData<MediaBucket>()
    val bucket: LiveData<MediaBucket> get() = _bucket

    private val _mediaItems = MutableLiveData<List<MediaAdapterItem>>()
    val mediaItems: LiveData<List<MediaAdapterItem>> get() = _mediaItems

    private val _current = MutableLiveData<MediaAdapterItem?>()
    val current: LiveData<MediaAdapterItem?> get() = _current

    private val _confirmed = MutableLiveData<Event<List<PostMediaItem>>>()
    val confirmed: LiveData<Event<List<PostMediaItem>>> get() = _confirmed

    fun load(allBucketName: String) {
        viewModelScope.launch {
            loadBucketsUseCase(postType).collect { result ->
                result.onSuccess { list ->
                    val all = MediaBucket(allBucketName, null)
                    _buckets.value = listOf(all) + list
                    if (_bucket.value == null) selectBucket(all)
                }.onFailure { Logger2.e(it) }
            }
        }
    }

    fun selectBucket(bucket: MediaBucket) {
        _bucket.value = bucket
        viewModelScope.launch {
            loadMediaByBucketUseCase(postType to bucket.getIdOrNull()).collect { result ->
                result.onSuccess { media ->
                    intent {
                        reduce { state.copy(state.showPreview, postType == PostType.Image && media.isNotEmpty(), state.showAspectRatioButtons, state.emptyTextResId) }
                    }
                    val items = media.map { item ->
                        val uri = item.getUriNonNull()
                        MediaAdapterItem(
                            uri,
                            selectedImages.indexOfFirst { it.uri == uri }.takeIf { it >= 0 }?.plus(1),
                            isCurrent = _current.value?.uri == uri,
                            duration = item.getDurationOrNull(),
                            width = item.getWidthOrNull(),
                            height = item.getHeightOrNull()
                        )
                    }
                    _mediaItems.value = items
                    // The first item shows in the preview until one is picked.
                    if (_current.value == null && selectedImages.isEmpty()) items.firstOrNull()?.let { select(it) }
                }.onFailure { Logger2.e(it) }
            }
        }
    }

    /** Turns multiple select on or off; off keeps only the item shown. */
    fun toggleMultiSelect() {
        isMultiSelect = !isMultiSelect
        if (!isMultiSelect) {
            val shown = _current.value
            selectedImages.clear()
            shown?.let { selectedImages.add(it) }
        }
        refresh()
    }

    /**
     * A tap on an item: alone, it becomes the one picked; in multiple select it is added (up to
     * the post's limit) or, when already picked and shown, taken out.
     */
    fun select(item: MediaAdapterItem) {
        val index = selectedImages.indexOfFirst { it.uri == item.uri }
        if (!isMultiSelect) {
            selectedImages.clear()
            selectedImages.add(item)
        } else if (index >= 0) {
            if (_current.value?.uri == item.uri) selectedImages.removeAt(index)
        } else if (selectedImages.size < maxCount) {
            selectedImages.add(item)
        }
        _current.value = item
        refresh()
    }

    private fun refresh() {
        _mediaItems.value = _mediaItems.value?.map { item ->
            item.copy(
                selectedIndex = selectedImages.indexOfFirst { it.uri == item.uri }.takeIf { it >= 0 }?.plus(1),
                isCurrent = _current.value?.uri == item.uri
            )
        }
    }

    /** Done: the picked items go on to the post, in their order; with none picked nothing happens. */
    fun confirmSelection() {
        if (selectedImages.isEmpty()) return
        _confirmed.value = Event(selectedImages.mapIndexed { i, item ->
            PostMediaItem.createItem(postType, item.copy(selectedIndex = i))
        })
    }
}
