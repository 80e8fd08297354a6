package com.dorrivan.kream.ui.transaction.buyreturn

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.R
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.cs.CustomerIssueDetailType
import com.dorrivan.kream.models.cs.CustomerIssueSectionField
import com.dorrivan.kream.models.cs.FieldType
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.common.cs.FormItem
import com.dorrivan.kream.usecase.market.GetReturnInfoUseCase
import com.dorrivan.kream.usecase.market.PostReturnRequestUseCase
import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase
import com.dorrivan.kream.util.FileUtils
import com.dorrivan.kream.util.copyIssueDetailType
import com.dorrivan.kream.util.downscaleToMemoryLimit
import com.dorrivan.kream.util.getDrawable
import com.dorrivan.kream.util.getString
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileOutputStream
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class ReturnRequestViewModel @Inject constructor(
    private val returnInfoUseCase: GetReturnInfoUseCase,
    private val postMediaImagesUseCase: PostMediaImagesUseCase,
    private val postReturnRequestUseCase: PostReturnRequestUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ReturnState, ReturnEvent>() {
    /**
     * Navigation arguments restored from SavedStateHandle supply the initial return type and the
     * bid being returned.
     */
    val args = ReturnRequestFragmentArgs.fromSavedStateHandle(savedStateHandle)

    var returnInfoType: ReturnInfoType = args.returnInfoType
    private var bidDetail = args.bidDetail
    private var reasons: List<Pair<String, String>>? = null

    private var detailTypeKey: String = ""
    private var detailTypes = hashMapOf<String, CustomerIssueDetailType>()

    private var selectedDetailType: CustomerIssueDetailType? = null
    private val fieldsByKey = hashMapOf<String, CustomerIssueSectionField>()

    var pendingImageKey: String? = null

    /**
     * Detail types load once per ViewModel. Until the first success, reasons stays null and
     * showReasonSelector does nothing.
     */
    init {
        viewModelScope.launch {
            // The lookup is keyed by the bid identifier together with the bid action of the
            // current return type.
            returnInfoUseCase.fetchReturnInfo(
                bidDetail.identifier to returnInfoType.bidAction.value
            )
                .collect { result ->
                    // Keep the loaded detail types and offer them as selectable reasons
                    result.onSuccess { detailTypeList ->
                        detailTypeList.forEach { detailType ->
                            detailTypes[detailType.keyText] = detailType
                        }
                        // Each pair is keyText to nameText. The key is what changeDetailType later
                        // receives, and the name is what the selector shows.
                        reasons = detailTypeList.map { it.keyText to it.nameText }
                    }
                }
        }
    }

    override fun getInitialState(): ReturnState {
        return ReturnState(
            initializedContentItems = listOf(
                ReturnListItem.TitleItem(
                    getString(
                        if (returnInfoType == ReturnInfoType.Refund)
                            R.string.refundRequestTitle
                        else R.string.returnRequestTitle
                    )
                ),
                ReturnListItem.OrderItem.fromBidDetail(bidDetail),
                ReturnListItem.DetailTypeSelectorItem(
                    buttonText = submitButtonText
                )
            ),
            initializedFormItems = listOf(
                FormItem.DefaultTextViewItem(
                    text = getString(
                        R.string.returnDefaultDescription
                    )
                ),
                FormItem.SectionTitleItem(
                    title = getString(
                        R.string.formSectionTitle
                    )
                ),
                FormItem.DefaultImageFieldItem(
                    title = getString(
                        R.string.formImageTitle
                    )
                )
            ),
            emptyList(),
            null,
            false
        )
    }

    private val submitButtonText: String
        get() {
            return getString(
                if (returnInfoType == ReturnInfoType.Refund)
                    R.string.refundRequestButton
                else R.string.returnRequestButton
            )
        }

    /**
     * An unknown key is still stored but changes nothing else. A later request then finds no
     * detail type and sends nothing.
     */
    fun changeDetailType(detailTypeKey: String) {
        this.detailTypeKey = detailTypeKey
        val detailType = detailTypes[detailTypeKey]
        if (detailType != null) {
            selectedDetailType = detailType.copyIssueDetailType()
            // Cleared so that fields from a previously selected detail type are neither updated
            // nor submitted.
            fieldsByKey.clear()
            val fields: ArrayList<FormItem> = arrayListOf()
            selectedDetailType?.sectionList?.forEach { section ->
                val sectionItems: ArrayList<FormItem> = arrayListOf()
                // The section keyed "common" gets no title item, so its fields follow directly
                // after the previous section.
                if (section.keyValue != "common") {
                    sectionItems.add(
                        FormItem.SectionTitleItem(
                            title = section.titleValue,
                            linkTitle = section.linkValue?.nameValue,
                            linkUrl = section.linkValue?.urlValue
                        )
                    )
                }
                // Only fields with a key are tracked. Keyless fields are still rendered below
                // under an empty key, but they are never updated or submitted.
                section.sectionFieldsValue?.forEach {
                    if (it.keyText != null) {
                        fieldsByKey[it.keyText] = it
                    }
                }
                // Field types other than TextView, Image and ProductOption are not rendered. Those
                // with a key remain in fieldsByKey, so they are still submitted.
                section.sectionFieldsValue?.mapNotNull { fieldData ->
                    when (fieldData.fieldType) {
                        FieldType.TextView -> FormItem.TextViewItem(
                            key = fieldData.keyText.orEmpty(),
                            title = fieldData.placeholderText,
                            value = fieldData.valueText,
                            maxLength = fieldData.maxLengthValue,
                            required = fieldData.requiredFlag ?: false
                        )

                        FieldType.Image -> FormItem.ImageFieldItem(
                            key = fieldData.keyText.orEmpty(),
                            title = fieldData.placeholderText,
                            maxImageCount = fieldData.maxLengthValue,
                            required = fieldData.requiredFlag ?: false
                        )

                        FieldType.ProductOption -> FormItem.ProductOptionItem(
                            key = fieldData.keyText.orEmpty(),
                            title = fieldData.placeholderText,
                            subTitle = fieldData.optionTitleText,
                            options = fieldData.optionList,
                            required = fieldData.requiredFlag ?: false
                        )

                        else -> null
                    }
                }?.let {
                    sectionItems.addAll(it)
                }
                fields.addAll(sectionItems)
            }
            intent {
                // The selector is hidden first. The form items then replace the initial default
                // items entirely.
                postSideEffect(ReturnEvent.HideReasonSelector)
                reduce {
                    state.copy(
                        selectReasonEnabled = true,
                        initializedFormItems = fields
                    )
                }
                reduce {
                    state.copy(
                        initializedContentItems = state.initializedContentItems.mapTo(arrayListOf()) { item ->
                            when (item) {
                                is ReturnListItem.ReasonSelectorItem -> item.copy(
                                    reasonText = detailType.nameText
                                )

                                else -> item
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * A null key clears any pending key without opening the picker.
     */
    fun navigateImagePicker(key: String?) {
        pendingImageKey = key
        if (key != null) {
            intent {
                postSideEffect(ReturnEvent.NavigateImagePicker)
            }
        }
    }

    fun onClickDefaultView() {
        intent {
            postSideEffect(
                ReturnEvent.NavigateReturnInfo(
                    type = returnInfoType,
                    bidDetail = bidDetail
                )
            )
        }
    }

    fun request(confirm: Boolean) {
        intent {
            postSideEffect(
                ReturnEvent.ChangeProgressVisibility(visible = true)
            )

            // Runs on the IO dispatcher because image uploads write files and decode bitmaps.
            viewModelScope.launch(Dispatchers.IO) {
                val fieldsByKey = fieldsByKey
                // Nothing is sent until a detail type with at least one keyed field has been
                // selected.
                if (fieldsByKey.isEmpty()) return@launch

                val detailTypeKey = detailTypeKey
                val detailType = detailTypes[detailTypeKey] ?: return@launch

                val dataList = arrayListOf<PostReturnRequest.Data>()
                for ((k, field) in fieldsByKey) {
                    if (k.startsWith("img")) {
                        val value = field.valueText
                        if (value != null) {
                            val images = value.split(SEPARATOR).filter { it.isNotEmpty() }
                            for (image in images) {
                                if (image.startsWith("content://")) {
                                    try {
                                        dataList.add(
                                            PostReturnRequest.Data(
                                                keyText = k,
                                                valueText = uploadImage(image.toUri())
                                            )
                                        )
                                    } catch (e: Exception) {
                                        postSideEffect(
                                            ReturnEvent.ShowError(
                                                description = e.message.orEmpty()
                                            )
                                        )
                                        // Stops the remaining images of this field after the first
                                        // failed upload. Other fields and the request itself still
                                        // proceed.
                                        break
                                    }
                                }
                            }
                        }
                    } else {
                        // A null value is sent as an empty string.
                        dataList.add(
                            PostReturnRequest.Data(
                                keyText = k,
                                valueText = field.valueText.orEmpty()
                            )
                        )
                    }
                }
                val params = PostReturnRequest(
                    sellingBidIdentifier = bidDetail.identifier,
                    csIssueTypeIdentifier = detailType.identifier,
                    dataList = dataList,
                    needCheckoutFlag = confirm,
                    fromSellDetailFlag = true
                )

                // Only the first emission is used. On success, the returned URL becomes the
                // tracking URL on a copy of the bid passed to the completion screen.
                postReturnRequestUseCase.execute(params)
                    .first()
                    .onSuccess { url ->
                        navigateComplete(
                            bidDetail.copy(
                                returnProgressTrackingURLValue = url
                            )
                        )
                    }
                    .onFailure { e ->
                        postSideEffect(
                            ReturnEvent.ShowError(
                                description = e.message.orEmpty()
                            )
                        )
                    }
                // Reached after both success and failure, so the progress indicator is hidden
                // either way.
                postSideEffect(
                    ReturnEvent.ChangeProgressVisibility(false)
                )
            }
        }
    }

    private fun navigateComplete(bidDetail: BidDetail): Job {
        return intent {
            postSideEffect(ReturnEvent.NavigateComplete(returnInfoType, bidDetail))
        }
    }

    fun showReasonSelector() {
        val reasons = reasons
        if (reasons != null) {
            intent {
                postSideEffect(
                    ReturnEvent.ShowReasonSelector(
                        title = submitButtonText,
                        reasons = reasons
                    )
                )
            }
        }
    }

    fun updateFieldValue(
        key: String?,
        value: String?
    ) {
        if (key != null) {
            // Keys that are not in fieldsByKey change no stored value, but the UI state below is
            // still updated.
            fieldsByKey[key]?.let { field ->
                when (field.fieldType) {
                    FieldType.Image -> {
                        val images = arrayListOf<String>()
                        field.valueText?.let {
                            images.addAll(it.split(SEPARATOR).filter { i -> i.isNotEmpty() })
                        }
                        // A numeric value removes the image at that index, any other value is appended
                        value?.toIntOrNull()?.let { index ->
                            images.removeAt(index)
                        } ?: value?.let {
                            images.add(value)
                        }
                        // Removing the last image stores an empty string, which request filters
                        // out.
                        field.valueText = images.joinToString(SEPARATOR)
                    }

                    else -> {
                        field.valueText = value
                    }
                }
            }
            intent {
                reduce {
                    state.copy(
                        initializedFormItems = state.initializedFormItems.mapTo(arrayListOf()) { item ->
                            when (item) {
                                is FormItem.TextViewItem -> item.copy(
                                    value = value.takeIf { key == item.key } ?: item.value
                                )

                                is FormItem.ImageFieldItem -> item.copy(
                                    images = if (key.startsWith("img") && key == item.key) {
                                        value?.toUri()?.let {
                                            listOf(SelectedImage(uri = it))
                                        }
                                    } else item.images
                                )

                                else -> item
                            }
                        }
                    )
                }
                // Runs after the state update above, so the check sees the new value.
                checkRequiredFields()
            }
        }
    }

    /**
     * Called after every field update. It re-enables each detail type selector item and keeps
     * every other content item as it is.
     */
    private fun checkRequiredFields() {
        intent {
            reduce {
                val list = arrayListOf<ReturnListItem>()
                for (item in state.initializedContentItems) {
                    when (item) {
                        is ReturnListItem.DetailTypeSelectorItem -> {
                            list.add(
                                item.copy(enabled = true)
                            )
                            continue
                        }

                        else -> list.add(item)
                    }
                }
                val formItems = state.initializedFormItems
                for (item in formItems) {
                    val isRequiredFilled = when (item) {
                        is FormItem.TextViewItem -> !(item.required && item.value.isNullOrEmpty())
                        is FormItem.ImageFieldItem -> !(item.required && item.images.isNullOrEmpty())
                        else -> item.required
                    }
                    if (!isRequiredFilled) {
                        state.copy(
                            initializedContentItems = list.mapTo(arrayListOf()) { item ->
                                when (item) {
                                    is ReturnListItem.DetailTypeSelectorItem -> item.copy(enabled = false)
                                    else -> item
                                }
                            }
                        )
                    }
                }
                state.copy(
                    initializedContentItems = list
                )
            }
        }
    }

    /**
     * Returns the server image id. It throws when the URI has no last path segment, the file
     * cannot be created, the upload fails or no id comes back. The caller catches these.
     */
    private suspend fun uploadImage(uri: Uri): Int {
        val app = KreamApp.getInstance()

        val subtype = app.contentResolver.getType(uri)
            ?.toMediaTypeOrNull()
            ?.subtype
            ?.lowercase(Locale.getDefault())

        // The subtype only sets the file extension. A MIME type of "image/PNG" gives a file named
        // "<segment>.png", but the bytes written are always JPEG.
        val extensionType = when (subtype) {
            "jpeg", "jpg", "png", "heic", "heif" -> subtype
            else -> "jpg"
        }

        val file = FileUtils.getAttachmentImageFile(
            context = app,
            filename = "${uri.lastPathSegment!!}.${extensionType}"
        )!!

        FileOutputStream(file).use { os ->
            app.getDrawable(uri)
                ?.toBitmap()
                ?.downscaleToMemoryLimit(100)
                ?.compress(Bitmap.CompressFormat.JPEG, 100, os)
        }

        return postMediaImagesUseCase.execute(
            uri = MultipartBody.Part.createFormData(
                "image",
                "${URLEncoder.encode(file.name, "UTF-8")}",
                file.asRequestBody("image/*".toMediaTypeOrNull())
            )
        )
            .first()
            .getOrThrow()!!
            .imageIdValue!!
    }

    companion object {
        /**
         * Joins the image URIs held in a single field's valueText.
         */
        const val SEPARATOR = ","
    }
}
