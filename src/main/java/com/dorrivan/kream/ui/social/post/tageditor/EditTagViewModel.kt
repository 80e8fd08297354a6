package com.dorrivan.kream.ui.social.post.tageditor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.post.AspectRatio
import com.dorrivan.kream.ui.social.post.imagepicker.PostMediaItem
import com.dorrivan.kream.ui.social.post.tageditor.widget.TagView
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class EditTagViewModel @Inject constructor(
    private val getProductUseCase: GetProductUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<EditTagState, EditTagIntent>() {

    private val navArgs: EditTagFragmentArgs = EditTagFragmentArgs.fromSavedStateHandle(savedStateHandle)

    override fun initialState(): EditTagState {
            // initialPosition may be -1 or past the end. Both fall back to the first item, and an
            // empty list gives no tags. selectedImages must be assigned by initialize before this
            // is read.
            val selectedItem = selectedImages.getOrNull(initialPosition)
                ?: selectedImages.firstOrNull()
            return EditTagState(
                tagItems = selectedItem?.tags?.toList() ?: emptyList()
            )
        }

    lateinit var selectedImages: ArrayList<PostMediaItem>
    var aspectRatio: AspectRatio = AspectRatio.OneOnOne
    var selectedIndex: Int = 0
    val isEditMode get() = navArgs.fromWriteFlag
    val initialPosition get() = navArgs.initialPositionValue

    private val _selectedIndexLiveData = MutableLiveData<Int>()
    val selectedIndexLiveData: LiveData<Int> get() = _selectedIndexLiveData
    private val _selectedImagesLiveData = MutableLiveData<ArrayList<PostMediaItem>>()
    val selectedImagesLiveData: LiveData<ArrayList<PostMediaItem>> get() = _selectedImagesLiveData
    var baseLength: Int? = null

    private fun setProductId(value: Int?) {
        // Null is stored as -1, so after clearing, productId reads -1 rather than null. Readers
        // must treat -1 as "none".
        savedStateHandle.set("productId", value ?: -1)
    }

    val productId: Int? get() = savedStateHandle.get<Int>("productId")

    init {
        selectedIndex = initialPosition.takeIf { it != -1 } ?: 0
        setProductId(navArgs.productIdValue)
    }

    fun addTag(
        index: Int = 0,
        product: Product?,
        productId: Int
    ) {
        if (product != null) {
            val selectedMediaItem = selectedImages[index]
            // A video may carry each product tag only once
            if (selectedMediaItem is PostMediaItem.VideoItem && selectedMediaItem.tags.any { productId == it.productIdValue }) {
                return
            }

            // The position is computed from the existing tags, before the new one is added.
            val initPos = TagView.calculateTagPosition(selectedMediaItem.tags)
            selectedMediaItem.tags.add(
                ProductTag(
                    product.id,
                    initPos.x,
                    initPos.y,
                    product
                )
            )
            // The tag list is only refreshed when the tagged image is the one shown.
            if (selectedIndex == index) {
                updateTagAdapterItems(index)
            }
            _selectedIndexLiveData.postValue(index)
        } else {
            intent {
                postSideEffect(EditTagIntent.GetProductStatus(true))
                getProductUseCase(Pair(ProductQuery(productId), RequestOption(false, false)))
                    .collect { result ->
                        postSideEffect(EditTagIntent.GetProductStatus(false))
                        result.onSuccess {
                            // Once fetched, the product is passed back in, so the video duplicate
                            // check runs then too.
                            addTag(index, it, productId)
                        }.onFailure {
                            handleError(it.fromThrowable())
                        }
                    }
            }
        }
    }

    fun tagCount(): Int {
        return selectedImages.sumOf { it.tags.size }
    }

    fun initialize(
        isEditMode: Boolean,
        aspectRatio: AspectRatio,
        selectedImages: ArrayList<PostMediaItem>,
        baseLength: Int?
    ) {
        this.aspectRatio = aspectRatio
        this.baseLength = baseLength
        // In edit mode the list is copied, so adding or removing items leaves the caller's list
        // alone. The items are shared, though, so tag changes still reach them.
        if (isEditMode) {
            val tempList = arrayListOf<PostMediaItem>()
            tempList.addAll(selectedImages)
            this.selectedImages = tempList
        } else {
            this.selectedImages = selectedImages
        }
        _selectedImagesLiveData.postValue(this.selectedImages)
        // A product id handed in through the navigation arguments is used once, to start a tag
        // fetch. It is then set to -1, so a recreated screen that reads the same saved state does
        // not add that tag again.
        productId?.takeIf { it != -1 }?.let {
            addTag(product = null, productId = it)
        }
        setProductId(null)
        intent {
            reduce {
                state.copy(
                    tagItems = (selectedImages.getOrNull(initialPosition) ?: selectedImages.firstOrNull())
                        ?.tags?.toList() ?: emptyList(),
                    addTagButtonTopMargin = if (selectedImages.size > 1) {
                        dpIntToPx(30)
                    } else {
                        dpIntToPx(16)
                    }
                )
            }
        }
    }

    fun removeTag(removedTag: ProductTag) {
        val selectedItem = selectedImages.getOrNull(selectedIndex)
        // This is false when the index is out of range or the tag is absent, and then nothing is
        // updated.
        val isSuccess = selectedItem?.tags?.remove(removedTag) ?: false
        if (isSuccess) {
            _selectedIndexLiveData.postValue(selectedIndex)
            updateTagAdapterItems(selectedIndex)
        }
    }

    fun removeTagFromItem(selectedMediaItem: PostMediaItem, removedTag: ProductTag) {
        selectedMediaItem.tags.remove(removedTag)
        // If the item is not in the list, its tag is still removed but no update is posted.
        val index = selectedImages.indexOf(selectedMediaItem)
        if (index != -1) {
            _selectedIndexLiveData.postValue(index)
            updateTagAdapterItems(index)
        }
    }

    fun updateTagAdapterItems(index: Int) = intent {
        selectedImages.getOrNull(index)?.let { selectedImage ->
            reduce {
                state.copy(
                    tagItems = selectedImage
                        .tags
                        .toList()
                )
            }
        }
    }

    // The forms EditTagFragment calls (written from its calls, beside the members they stand for).

    /** How many products the post's media carry together. */
    val tagCount: Int get() = tagCount()

    /** The media the editor pages through. */
    val mediaItems: LiveData<ArrayList<PostMediaItem>> get() = selectedImagesLiveData

    /** The page whose tags changed. */
    val changedPosition: LiveData<Int> get() = selectedIndexLiveData

    /** The page to show once the list is in: the one the editor was opened on. */
    val scrollTargetIndex: Int get() = initialPosition

    /** The editor never asks to leave the whole post graph on its own. */
    val isPopUpRequired: Boolean get() = false
}

private val EditTagFragmentArgs.fromWriteFlag get() = fromWrite

private val EditTagFragmentArgs.initialPositionValue get() = initialPosition

private val EditTagFragmentArgs.productIdValue get() = productId

private val ProductTag.productIdValue get() = productId

/** The tags of the page shown, as the fragment lists them. */
val EditTagState.tagItemList get() = tagItems

/** The add-tag button's top margin. */
val EditTagState.addTagButtonMargin get() = addTagButtonTopMargin

/** The tag a product row shows. */
val EditTagItem.ProductItem.productTag get() = tag

/** Where a new tag starts on the image: the tag view's next free slot. */
fun TagView.Companion.calculateTagPosition(existing: List<ProductTag>) = findFreePoint(existing)

/**
 * Starts the editor on the post's media, in the form EditTagFragment calls it: the pages keep the
 * list's own width. The product a post starts from comes through the editor's args (productId),
 * which the member form tags once; [productId] is the same product.
 */
fun EditTagViewModel.initialize(isEdit: Boolean, requestAspectRatio: AspectRatio, images: ArrayList<PostMediaItem>, productId: Int?) =
    initialize(isEdit, requestAspectRatio, images, baseLength)
