package com.dorrivan.kream.ui.cs.post

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.cs.AppCSIssueDetailParam
import com.dorrivan.kream.models.cs.CustomerIssueDetailType
import com.dorrivan.kream.models.cs.CustomerIssueSectionField
import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.models.cs.FieldType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.common.cs.FormItem
import com.dorrivan.kream.ui.cs.detailTypesList
import com.dorrivan.kream.ui.cs.keyText
import com.dorrivan.kream.ui.cs.listSelectable
import com.dorrivan.kream.ui.cs.post.order.DisplayOrderItem
import com.dorrivan.kream.ui.cs.titleText
import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCase
import com.dorrivan.kream.usecase.cs.PostCsIssuesUseCase
import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The new-inquiry form (written from its factory CsIssuePostViewModel_Factory, its Hilt module, the
 * screen's args and the pieces of this folder that run on it: [loadIssueTypes] with
 * [CategoryCollector], [selectIssueTypeReducer], [selectIssueDetailTypeReducer],
 * [checkRequiredFieldsReducer], [updateFieldValue], [ProductCollector], [SaveCollector],
 * [navigateImagePicker], [onClickDefaultView]). The chosen type and detail type lay the form out
 * from the detail type's sections; the bottom button is on once each required field holds a value;
 * saving uploads the picked images, then posts the inquiry with the fields' values.
 */
@HiltViewModel
class CsIssuePostViewModel @Inject constructor(
    private val categoriesUseCase: GetCsCategoriesUseCase,
    private val postIssuesUseCase: PostCsIssuesUseCase,
    private val postMediaImagesUseCase: PostMediaImagesUseCase,
    private val productUseCase: GetProductUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<PostState, PostEffect>() {

    private val args = CsIssuePostFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /** The categories, as CategoryCollector stores them, and by key. */
    var issueTypesOf: List<CustomerIssueType>? = null
    var issueTypeMapOf: Map<String, CustomerIssueType>? = null

    /** The chosen type and detail type (first the args' ones). */
    var issueTypeKeyOf: String? = args.customerIssueTypeKey
    var issueDetailTypeKeyOf: String? = args.customerIssueDetailTypeKey

    /** The chosen detail type's fields by key, with the values entered. */
    var sectionFieldsOf: LinkedHashMap<String, CustomerIssueSectionField> = LinkedHashMap()

    /** The order picked for the order field (the args' one at first). */
    private var orderItem: DisplayOrderItem? = args.customerIssueDisplayOrderItemKey

    private var product: Product? = null

    /** The image field a picked image goes to. */
    var pendingImageKey: String? = null

    override fun initialState(): PostState = PostState(csFieldItems = emptyList(), bottomButtonEnabled = false)

    init {
        intent { reduce { selectIssueTypeReducer(this@CsIssuePostViewModel) } }
        viewModelScope.launch { loadIssueTypes(categoriesUseCase, this@CsIssuePostViewModel) }
        args.productIdKey.takeIf { it > 0 }?.let { id ->
            viewModelScope.launch {
                productUseCase.execute(ProductQuery(id) to RequestOption(false, false)).collect(ProductCollector(this@CsIssuePostViewModel))
            }
        }
    }

    fun setProduct(product: Product) {
        this.product = product
    }

    /** Once the categories are in: the args' type and detail type, when they name one, lay the form out. */
    fun restoreSelection() = intent {
        reduce { selectIssueTypeReducer(this@CsIssuePostViewModel) }
        detailType()?.let { type -> reduce { selectIssueDetailTypeReducer(this@CsIssuePostViewModel, type) } }
        checkRequiredFields()
    }

    private fun detailType(): CustomerIssueDetailType? =
        issueTypeMapOf?.get(issueTypeKeyOf)?.detailTypesList?.firstOrNull { it.keyText == issueDetailTypeKeyOf }

    /** A type selector was tapped: its choices (the types, or the chosen type's listed detail types). */
    fun showTypeSelector(key: String) = intent {
        if (key == ISSUE_TYPE_KEY) {
            val types = issueTypesOf ?: return@intent
            postSideEffect(PostEffect.ShowTypeSelector(key, getString2(R.string.type_selector_title), types.map { it.keyText.orEmpty() to it.titleText.orEmpty() }))
        } else {
            val type = issueTypeMapOf?.get(issueTypeKeyOf)
            if (type == null) {
                // No type yet: the detail type waits for it.
                postSideEffect(PostEffect.ShowToast(getString2(R.string.defaultViewClickMessage)))
                return@intent
            }
            postSideEffect(
                PostEffect.ShowTypeSelector(
                    key, "${type.titleText.orEmpty()} ${getString2(R.string.type_selector_title)}",
                    type.detailTypesList.orEmpty().filter { it.listSelectable != false }.map { it.keyText.orEmpty() to it.titleText.orEmpty() }
                )
            )
        }
    }

    /** A type or detail type was chosen in the selector. */
    fun selectType(key: String, value: String) = intent {
        if (key == ISSUE_TYPE_KEY) {
            issueTypeKeyOf = value
            issueDetailTypeKeyOf = null
            sectionFieldsOf = LinkedHashMap()
            reduce { selectIssueTypeReducer(this@CsIssuePostViewModel) }
        } else {
            issueDetailTypeKeyOf = value
            detailType()?.let { type -> reduce { selectIssueDetailTypeReducer(this@CsIssuePostViewModel, type) } }
        }
        checkRequiredFields()
    }

    /**
     * The form of a detail type: the two selectors, then each section's title and fields (the
     * fields' entered values start empty; the order field shows the picked order).
     */
    fun buildDetailItemsOf(type: CustomerIssueDetailType): List<FormItem> {
        sectionFieldsOf = LinkedHashMap()
        val issueType = issueTypeMapOf?.get(issueTypeKeyOf)
        val items = mutableListOf<FormItem>(
            FormItem.SectionTitleItem(title = getString2(R.string.issueTypeSectionTitle)),
            FormItem.TypeSelectorViewItem(placeHolder = getString2(R.string.selectPlaceholder), value = issueType?.titleText, key = ISSUE_TYPE_KEY),
            FormItem.TypeSelectorViewItem(placeHolder = getString2(R.string.selectPlaceholder), value = type.titleText, key = ISSUE_DETAIL_TYPE_KEY),
        )
        type.sections.orEmpty().forEach { section ->
            items += FormItem.SectionTitleItem(title = section.title, linkTitle = section.link?.name, linkUrl = section.link?.url)
            section.sectionFields.orEmpty().forEach { field ->
                val key = field.key ?: return@forEach
                sectionFieldsOf[key] = field.copy(value = null)
                val required = field.isRequired == true
                when (field.getFieldType) {
                    FieldType.TextField -> items += FormItem.TextFieldItem(key, field.placeholder, null, field.maxLength, required)
                    FieldType.TextView -> items += FormItem.TextViewItem(key, field.placeholder, null, field.maxLength, required)
                    FieldType.Image -> items += FormItem.ImageFieldItem(key, field.placeholder, emptyList(), field.maxLength, required)
                    FieldType.PullDown -> items += FormItem.PullDownItem(key, field.placeholder, field.optionTitle, field.options, null, required)
                    FieldType.ProductOption -> items += FormItem.ProductOptionItem(key, field.placeholder, field.optionTitle, field.options, null, required)
                    FieldType.Order -> items += FormItem.OrderItem(key, field.orderSearchType, orderItem, field.placeholder, required)
                    FieldType.Product -> items += FormItem.ProductItem(key, product, required)
                    null -> Unit
                }
            }
        }
        return items
    }

    /** A field's new value (text, option, an image to add or the index of one to remove, the order). */
    fun updateFieldValue(key: String, value: String?) = intent {
        updateFieldValue(key, value, this@CsIssuePostViewModel)
        // Text fields change in place: their value still counts for the button.
        checkRequiredFields()
    }

    /** The order picked on the order list, for the field [key]. */
    fun selectOrder(key: String, order: DisplayOrderItem) {
        orderItem = order
        updateFieldValue(key, order.oId)
    }

    fun onClickImageField(key: String) = intent {
        pendingImageKey = key
        navigateImagePicker()
    }

    fun onClickDefaultView() = intent { onClickDefaultView() }

    /** The entered values go back into the detail type's fields; then the bottom button follows them. */
    internal suspend fun org.orbitmvi.orbit.syntax.simple.SimpleSyntax<PostState, PostEffect>.checkRequiredFields() {
        state.csFieldItems.forEach { item ->
            when (item) {
                is FormItem.TextFieldItem -> sectionFieldsOf[item.key]?.value = item.value
                is FormItem.TextViewItem -> sectionFieldsOf[item.key]?.value = item.value
                is FormItem.PullDownItem -> sectionFieldsOf[item.key]?.value = item.value
                is FormItem.ProductOptionItem -> sectionFieldsOf[item.key]?.value = item.value
                is FormItem.ImageFieldItem -> sectionFieldsOf[item.key]?.value = item.images.joinToString(",").ifEmpty { null }
                is FormItem.OrderItem -> sectionFieldsOf[item.key]?.value = item.displayOrderItem?.oId
                is FormItem.ProductItem -> sectionFieldsOf[item.key]?.value = item.product?.id?.toString()
                else -> Unit
            }
        }
        reduce { checkRequiredFieldsReducer(this@CsIssuePostViewModel) }
    }

    /**
     * Posts the inquiry: each picked image is uploaded first (its URL becomes the image field's
     * value), then the detail type's sections go with their values, the first text field's value as
     * the title and the picked order's id.
     */
    fun save() = intent {
        val type = detailType() ?: return@intent
        postSideEffect(PostEffect.ChangeProgressVisibility(true))
        val images = state.csFieldItems.filterIsInstance<FormItem.ImageFieldItem>()
        for (field in images) {
            val urls = field.images.map { uri ->
                val asset = try {
                    postMediaImagesUseCase.execute(imagePart(uri)).firstOrNull()?.getOrThrow()
                } catch (e: Exception) {
                    handleError(fromThrowable(e))
                    postSideEffect(PostEffect.ChangeProgressVisibility(false))
                    return@intent
                }
                asset?.url.orEmpty()
            }
            sectionFieldsOf[field.key]?.value = urls.joinToString(",").ifEmpty { null }
        }
        val sections = type.sections.orEmpty().map { section ->
            section.copy(sectionFields = section.sectionFields?.map { field -> sectionFieldsOf[field.key] ?: field })
        }
        val title = sectionFieldsOf.values.firstOrNull { it.getFieldType == FieldType.TextField }?.value.orEmpty()
        val param = AppCSIssueDetailParam(
            title = title,
            issueType = issueTypeKeyOf.orEmpty(),
            issueDetailType = type.key.orEmpty(),
            sections = sections,
            orderIds = sectionFieldsOf.values.filter { it.getFieldType == FieldType.Order }.mapNotNull { it.value }.ifEmpty { null }
        )
        postIssuesUseCase.execute(param).collect(SaveCollector(this))
        postSideEffect(PostEffect.ChangeProgressVisibility(false))
    }

    /** A picked image as the upload's part: the bytes the content resolver reads for it. */
    private fun imagePart(uri: Uri): MultipartBody.Part {
        val resolver = KreamApp.instance.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
        val type = resolver.getType(uri) ?: "image/jpeg"
        return MultipartBody.Part.createFormData("image", uri.lastPathSegment ?: "image", bytes.toRequestBody(type.toMediaTypeOrNull()))
    }

    companion object {
        const val ISSUE_TYPE_KEY = "issueType"
        const val ISSUE_DETAIL_TYPE_KEY = "issueDetailType"

        /** The picked order (UpdateFieldValueIntent's order field reads it). */
        fun getOrderItemOf(viewModel: CsIssuePostViewModel): DisplayOrderItem? = viewModel.orderItem

        /** The bottom button after a required field changed (UpdateFieldValueIntent). */
        fun checkRequiredFieldsOf(viewModel: CsIssuePostViewModel) {
            with(viewModel) { viewModel.intent { checkRequiredFields() } }
        }
    }
}
