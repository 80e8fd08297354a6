/*
 * Drives a return or refund request form for one bid, with the bid and request kind taken from
 * navigation arguments. On creation it collects return info through ReturnInfoCollector, which is
 * given this view model. The state holds two lists: header rows in returnItems and form rows in
 * csFieldItems. changeDetailType rebuilds the form from a detail type's sections and indexes its
 * fields in fieldsByKey. updateFieldValue writes into those field objects, mirrors the change into
 * state and reruns RequiredFieldsReducer, while uploadImage stores a picked image as a JPEG file
 * and posts it, returning the server's image id.
 */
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
import com.dorrivan.kream.ui.cs.fieldType
import com.dorrivan.kream.ui.cs.keyValue
import com.dorrivan.kream.ui.cs.optionList
import com.dorrivan.kream.ui.cs.sectionFieldsValue
import com.dorrivan.kream.ui.cs.titleValue
import com.dorrivan.kream.usecase.market.GetReturnInfoUseCase
import com.dorrivan.kream.usecase.market.PostReturnRequestUseCase
import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase
import com.dorrivan.kream.util.FileUtils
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
    val postReturnRequestUseCase: PostReturnRequestUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ReturnState, ReturnEvent>() {
    /**
     * Read once from the saved state; returnInfoType and bidDetail below start from these
     * arguments.
     */
    val args = ReturnRequestFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Picks between the refund and return strings for the title and the selector and button label.
     */
    var returnInfoType: ReturnInfoType = args.returnInfoType
    var bidDetail = args.bidDetail
    /**
     * Stays null until assigned from outside; while null, showReasonSelector does nothing.
     */
    var reasons: List<Pair<String, String>>? = null

    /**
     * Overwritten on every changeDetailType call, even when the key has no entry in detailTypes.
     */
    var detailTypeKey: String = ""
    /**
     * Looked up by changeDetailType; getDetailTypes hands out this same map, not a copy.
     */
    private var detailTypes = hashMapOf<String, CustomerIssueDetailType>()

    /**
     * Holds a copy() of the chosen detailTypes entry, and its sections are what the form is built
     * from.
     */
    var selectedDetailType: CustomerIssueDetailType? = null
    /**
     * Maps each field's keyText to its field object. Entered values live in valueText on these
     * objects rather than in state. The map is cleared and refilled on each accepted
     * changeDetailType, and when sections repeat a key the later field wins.
     */
    val fieldsByKey = hashMapOf<String, CustomerIssueSectionField>()

    /**
     * Remembers which image field the picker was opened for, and is set to null when the key is
     * null.
     */
    var pendingImageKey: String? = null

    init {
        // Runs in viewModelScope, so collection ends when the view model is cleared; the pair sent
        // is the bid identifier and the bidAction value.
        viewModelScope.launch {
            returnInfoUseCase.execute(
                bidDetail.identifier to returnInfoType.bidAction.value
            )
                .collect(ReturnInfoCollector(this@ReturnRequestViewModel))
        }
    }

    /**
     * Before any reason is chosen, the form shows a default description, a section title and a
     * default image field, each built only from a placeholder string.
     */
    override fun initialState(): ReturnState {
        return ReturnState(
            returnItems = listOf(
                ReturnListItem.TitleItem(
                    getString(
                        if (returnInfoType == ReturnInfoType.Refund)
                            R.string.refundRequestTitle
                        else R.string.returnRequestTitle
                    )
                ),
                ReturnListItem.OrderItem.create(bidDetail),
                ReturnListItem.DetailTypeSelectorItem(
                    title = submitButtonText
                )
            ),
            csFieldItems = listOf(
                FormItem.DefaultTextViewItem(
                    placeHolder = getString(
                        R.string.returnDefaultDescription
                    )
                ),
                FormItem.SectionTitleItem(
                    title = getString(
                        R.string.formSectionTitle
                    )
                ),
                FormItem.DefaultImageFieldItem(
                    placeHolder = getString(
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
     * An unknown key only updates detailTypeKey; form, fields and selector label stay as they
     * were.
     */
    fun changeDetailType(detailTypeKey: String) {
        this.detailTypeKey = detailTypeKey
        val detailType = detailTypes[detailTypeKey]
        if (detailType != null) {
            selectedDetailType = detailType.copy()
            fieldsByKey.clear()
            val fields: ArrayList<FormItem> = arrayListOf()
            selectedDetailType?.sections?.forEach { section ->
                val sectionItems: ArrayList<FormItem> = arrayListOf()
                // A section keyed "common" gets no title row, so its fields follow directly after
                // the previous section's rows.
                if (section.keyValue != "common") {
                    sectionItems.add(
                        FormItem.SectionTitleItem(
                            title = section.titleValue,
                            linkTitle = section.linkValue?.nameValue,
                            linkUrl = section.linkValue?.urlValue
                        )
                    )
                }
                // Every keyed field is indexed, including types the mapping below drops, so
                // updateFieldValue can still store values for them.
                section.sectionFieldsValue?.forEach {
                    if (it.keyText != null) {
                        fieldsByKey[it.keyText!!] = it
                    }
                }
                // Only TextView, Image and ProductOption fields become rows; a missing key becomes
                // an empty string and a missing required flag counts as false.
                section.sectionFieldsValue?.mapNotNull { fieldData ->
                    when (fieldData.fieldType) {
                        FieldType.TextView -> FormItem.TextViewItem(
                            key = fieldData.keyText.orEmpty(),
                            placeHolder = fieldData.placeholderText,
                            value = fieldData.valueText,
                            maxLength = fieldData.maxLengthValue,
                            required = fieldData.requiredFlag ?: false
                        )

                        FieldType.Image -> FormItem.ImageFieldItem(
                            key = fieldData.keyText.orEmpty(),
                            placeHolder = fieldData.placeholderText,
                            maxLength = fieldData.maxLengthValue,
                            required = fieldData.requiredFlag ?: false
                        )

                        FieldType.ProductOption -> FormItem.ProductOptionItem(
                            key = fieldData.keyText.orEmpty(),
                            placeHolder = fieldData.placeholderText,
                            optionTitle = fieldData.optionTitleText,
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
            // The reduces run in order: the form is replaced first, so the required-field check
            // sees the new rows, and then the selector shows the detail type's name.
            intent {
                reduce {
                    state.copy(
                        csFieldItems = fields
                    )
                }
                // A new reason's form starts with its required fields empty
                reduce(RequiredFieldsReducer(this@ReturnRequestViewModel))
                // Only the DetailTypeSelectorItem changes; every other header row is kept as is.
                reduce {
                    state.copy(
                        returnItems = state.returnItems.mapTo(arrayListOf()) { item ->
                            when (item) {
                                is ReturnListItem.DetailTypeSelectorItem -> item.copy(
                                    reason = detailType.nameText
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
     * The key is stored even when null, but the picker is opened only for a non-null key.
     */
    fun navigateImagePicker(key: String?) {
        pendingImageKey = key
        if (key != null) {
            intent {
                navigateImagePicker()
            }
        }
    }

    fun onClickDefaultView() {
        intent {
            showDefaultViewToast()
        }
    }

    /**
     * The progress indicator is shown before submitRequestAction runs in the same intent with the
     * confirm flag.
     */
    fun request(confirm: Boolean) {
        intent {
            postSideEffect(
                ReturnEvent.ChangeProgressVisibility(visibility = true)
            )
            submitRequestAction(this, confirm)
        }
    }

    private fun navigateComplete(bidDetail: BidDetail): Job {
        return intent {
            postSideEffect(ReturnEvent.ShowReturnInfo(returnInfoType, bidDetail))
        }
    }

    fun showReasonSelector() {
        // A local copy lets the null check hold for the mutable property.
        val reasons = reasons
        if (reasons != null) {
            intent {
                postSideEffect(
                    ReturnEvent.ShowReasonSelector(
                        title = submitButtonText,
                        options = reasons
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
            fieldsByKey[key]?.let { field ->
                when (field.fieldType) {
                    FieldType.Image -> {
                        // Image values are kept as one SEPARATOR-joined string, and empty entries
                        // are dropped on split. For example, with "a,b", a value of "0" leaves "b"
                        // and a value of "c" gives "a,b,c"; a null value rejoins the list
                        // unchanged.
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
                        field.valueText = images.joinToString(SEPARATOR)
                    }

                    else -> {
                        // Other field types take the value as given, including null.
                        field.valueText = value
                    }
                }
            }
            // A TextViewItem with the matching key shows the new value, but a null value keeps its
            // previous text. An ImageFieldItem with the matching key is rebuilt from the stored
            // string.
            intent {
                reduce {
                    state.copy(
                        csFieldItems = state.csFieldItems.mapTo(arrayListOf()) { item ->
                            when (item) {
                                is FormItem.TextViewItem -> item.copy(
                                    value = value.takeIf { key == item.key } ?: item.value
                                )

                                is FormItem.ImageFieldItem -> item.copy(
                                    images = if (key == item.key) {
                                        // Each stored entry is turned into a Uri for display.
                                        fieldsByKey[key]?.valueText.orEmpty().split(SEPARATOR).filter { it.isNotEmpty() }.map { it.toUri() }
                                    } else item.images
                                )

                                else -> item
                            }
                        }
                    )
                }
                // Starts its own intent, so the required-field check runs after this state update
                // is queued.
                checkRequiredFields()
            }
        }
    }

    fun checkRequiredFields() {
        intent {
            reduce(RequiredFieldsReducer(this@ReturnRequestViewModel))
        }
    }

    /**
     * Suspends until the upload's first result arrives. A failed result is rethrown by getOrThrow,
     * and a missing body or image id throws through !!.
     */
    suspend fun uploadImage(uri: Uri): Int {
        val app = KreamApp.getInstance()

        val subtype = app.contentResolver.getType(uri)
            ?.toMediaTypeOrNull()
            ?.subtype
            ?.lowercase(Locale.getDefault())

        // The subtype only names the file; the bytes written below are always JPEG-compressed, and
        // any unlisted or unknown type is named "jpg".
        val extensionType = when (subtype) {
            "jpeg", "jpg", "png", "heic", "heif" -> subtype
            else -> "jpg"
        }

        // The file name is the URI's last path segment plus the chosen extension; a null segment
        // or a null file throws.
        val file = FileUtils.getAttachmentImageFile(
            app,
            "${uri.lastPathSegment!!}.${extensionType}"
        )!!

        // If the drawable or bitmap step returns null, nothing is written and the opened file
        // stays empty.
        FileOutputStream(file).use { os ->
            getDrawable(app, uri)
                ?.toBitmap()
                ?.downscaleToMemoryLimit(100)
                ?.compress(Bitmap.CompressFormat.JPEG, 100, os)
        }

        // Sent as a multipart part named "image", with the file name URL-encoded in UTF-8.
        return postMediaImagesUseCase.execute(
            MultipartBody.Part.createFormData(
                "image",
                "${URLEncoder.encode(file.name, "UTF-8")}",
                file.asRequestBody("image/*".toMediaTypeOrNull())
            )
        )
            .first()
            .getOrThrow()!!
            .imageIdValue!!
    }

    /** The call forms the screen and the pieces use. */
    fun selectDetailType(selectedTypeKey: String) = changeDetailType(selectedTypeKey)

    /**
     * Forwards to navigateImagePicker, so a null key still clears pendingImageKey.
     */
    fun onClickImageField(key: String?) = navigateImagePicker(key)

    /**
     * Returns the Job of the intent that posts ShowReturnInfo.
     */
    fun launchNavigateComplete(bidDetail: BidDetail) = navigateComplete(bidDetail)

    fun getDetailTypeSelectorLabel(): String = submitButtonText

    /**
     * Callers receive the live map, so entries they add become selectable through
     * changeDetailType.
     */
    fun getDetailTypes() = detailTypes

    companion object {
        /**
         * Joins and splits the entries of an image field's stored value.
         */
        const val SEPARATOR = ","
    }
}
