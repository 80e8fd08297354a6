package com.dorrivan.kream.ui.transaction.buyreturn

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.adapterDelegateViewBinding
import android.widget.ImageView
import app.ui.binding.TagBinding
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.cs.CustomerIssueDetailType
import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.models.cs.CustomerIssueSectionField
import com.dorrivan.kream.models.cs.CustomerIssueTypeSection
import com.dorrivan.kream.models.cs.CustomerIssueTypeSectionLink
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.convertAdapterItems
import com.dorrivan.kream.ui.widget.GenericButtonView
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.OrderReturnInfo
import com.dorrivan.kream.models.market.HeaderProduct
import com.dorrivan.kream.models.market.OrderHeader
import com.dorrivan.kream.models.market.OrderReturnReview
import com.dorrivan.kream.models.market.TransactionResult
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.models.media.ImageAsset
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.services.market.ReturnRequestBody
import com.dorrivan.kream.ui.common.GenericDisplayAdapter
import com.dorrivan.kream.ui.common.cs.FormItem
import com.dorrivan.kream.ui.transaction.descriptionValue
import com.dorrivan.kream.ui.transaction.imageUrlValue
import com.dorrivan.kream.ui.transaction.productOptionValue
import com.dorrivan.kream.ui.transaction.titleValue
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.FullyDividerItemDecoration
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import kotlinx.collections.immutable.ImmutableList

// The return request, review and completion screens call the models, arguments, state and events
// by these names (each is the member it names).

val ReturnRequestFragmentArgs.returnInfoType: ReturnInfoType get() = type
val ReturnRequestFragmentArgs.bidDetail: BidDetail get() = bid
val ReturnReviewFragmentArgs.returnInfoType: ReturnInfoType get() = type
val ReturnReviewFragmentArgs.bidDetail: BidDetail get() = bid
val ReturnReviewFragmentArgs.requestBody: ReturnRequestBody get() = returnRequestBody
val ReturnRequestCompleteFragmentArgs.returnInfoType: ReturnInfoType get() = type
val ReturnRequestCompleteFragmentArgs.bidDetail: BidDetail get() = bid

val OrderReturnInfo.categoriesValue: List<CustomerIssueType>? get() = categories
val OrderReturnInfo.buttonValue: GenericButton? get() = button
val OrderReturnInfo.warningsValue: List<String>? get() = warnings
val CustomerIssueType.keyText: String? get() = key
val CustomerIssueType.detailTypesList: List<CustomerIssueDetailType>? get() = detailTypes
val CustomerIssueDetailType.listSelectable: Boolean? get() = isListSelectable

val CustomerIssueDetailType.keyText: String get() = key.orEmpty()
val CustomerIssueDetailType.nameText: String get() = title.orEmpty()
val CustomerIssueDetailType.titleText: String? get() = title
val CustomerIssueDetailType.sectionList: List<CustomerIssueTypeSection>? get() = sections

val CustomerIssueTypeSection.linkValue: CustomerIssueTypeSectionLink? get() = link
val CustomerIssueTypeSectionLink.nameValue: String? get() = name
val CustomerIssueTypeSectionLink.urlValue: String? get() = url

val CustomerIssueSectionField.keyText: String? get() = key
val CustomerIssueSectionField.placeholderText: String? get() = placeholder
val CustomerIssueSectionField.maxLengthValue: Int? get() = maxLength
val CustomerIssueSectionField.requiredFlag: Boolean? get() = isRequired
val CustomerIssueSectionField.optionTitleText: String? get() = optionTitle
var CustomerIssueSectionField.valueText: String?
    get() = value
    set(text) {
        value = text
    }

fun CustomerIssueSectionField.setValue(text: String?) {
    value = text
}

val ImageAsset.imageIdValue: Int? get() = imageId

val ReturnState.returnItemsList: List<ReturnListItem> get() = returnItems
val ReturnState.csFieldItemsList: List<FormItem> get() = csFieldItems
val ReturnState.footerItemsList: List<ReturnListItem> get() = footerItems
val ReturnState.requestButtonValue: GenericButton? get() = requestButton
val ReturnState.isBottomEnabled: Boolean get() = bottomButtonEnabled

val ReturnListItem.DetailTypeSelectorItem.titleValue: String? get() = title
val ReturnListItem.DetailTypeSelectorItem.reasonValue: String? get() = reason
val ReturnListItem.TitleItem.titleValue: String get() = title
val ReturnListItem.CautionItem.warningsList: List<String> get() = warnings

val ReturnEvent.ShowToast.messageText: String get() = message
val ReturnEvent.ChangeProgressVisibility.isVisible: Boolean get() = visibility
val ReturnEvent.ShowReasonSelector.titleText: String get() = title
val ReturnEvent.ShowReasonSelector.optionList: List<Pair<String, String>> get() = options

/** The review screen's effects are the return request's (the view model posts those). */
typealias ReturnReviewSideEffect = ReturnRequestSideEffect

val ReturnRequestSideEffect.ChangeProgressVisibility.isVisibility: Boolean get() = visibility
val ReturnRequestSideEffect.NavigateSettingAddress.settingAddress: UserAddress? get() = current
val ReturnRequestSideEffect.NavigateSettingShippingMemo.shippingMemo: UserShippingMemo? get() = current
val ReturnRequestSideEffect.NavigateComplete.returnType: ReturnInfoType get() = type
val ReturnRequestSideEffect.NavigateComplete.detail: BidDetail get() = bidDetail

val ReturnReviewState.detail: BidDetail get() = bid
val ReturnReviewState.review: OrderReturnReview? get() = orderReturnReview
val OrderReturnReview.titleValue: String? get() = title
val OrderReturnReview.totalAmountValue: Double? get() = totalAmount
val OrderReturnReview.itemsValue get() = items
val OrderReturnReview.buttonValue: GenericButton? get() = button

val BidDetail.headerValue: OrderHeader? get() = header
val BidDetail.returnAddressValue: UserAddress? get() = returnShippingAddress
val BidDetail.transactionResult: TransactionResult? get() = resultInfo
val TransactionResult.titleValue: String? get() = title
val TransactionResult.descriptionValue: String? get() = description
val TransactionResult.buttonsValue: List<GenericButton>? get() = buttons

/** The completion's product image background: a product's own, else none (the layout's). */
val ProductDetails.backgroundColor: String? get() = (this as? Product)?.backgroundColor

/** The mark over the completion's image (guessed: a 95 item's). */
val ProductDetails.isIconVisible: Boolean get() = this is Inventory95Product

fun String?.parseColorOrDefault(): Int = parseColorOrDefault(this)

/** The image loads in the call forms the review and completion use. */
fun ImageView.load(url: String?, default: Int, scale: ProductImageScale?) =
    load(url, drawableRes = default, scale = scale)

fun ImageView.load(imageUrl: Any?, placeholder: Int, productImageScale: ProductImageScale?) =
    load(imageUrl, drawableRes = placeholder, scale = productImageScale)

fun UriScheme.open(context: Context, uri: Uri) = openUri(context, uri)

/** The review's rows adapter in its call form: the images' taps and the rows' buttons. */
fun GenericDisplayAdapter(
    onHandleScrollListener: (List<String>, Int, String?) -> Unit,
    onHandleActionDispatcher: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit
) = GenericDisplayAdapter(
    onImageClick = onHandleScrollListener,
    onButtonAction = { type, value, parameters -> onHandleActionDispatcher(type, value, parameters) }
)

/** The review's dividers: none under a row the condition matches. */
fun <T : Any> FullyDividerItemDecoration(hideLastMatchCondition: (T, T?) -> Boolean) =
    FullyDividerItemDecoration<T>(shouldDivide = { item, next -> !hideLastMatchCondition(item, next) })

/** The review's settings actions in the call forms it uses. */
fun ReturnReviewDirections.Companion.toSettingAddressAction(isReturn: Boolean, settingAddress: UserAddress?) =
    toSettingAddressAction(isReturn, settingAddress)

fun ReturnReviewDirections.Companion.toSettingPaymentAction(isReturn: Boolean) = toSettingPaymentAction(isReturn)

fun ReturnReviewDirections.Companion.toSettingShippingMemoAction(shippingMemo: UserShippingMemo?) =
    toSettingShippingMemoAction(shippingMemo)

fun ReturnReviewDirections.Companion.toReturnRequestCompleteAction(returnType: ReturnInfoType, detail: BidDetail) =
    toReturnRequestCompleteAction(returnType, detail)

/** The review's rows from its sections. */
fun List<GenericDisplaySection>?.convertAdapterItems(): List<DisplayItem> = convertAdapterItems(this)

/** The review's button in its call form. */
fun GenericButtonView.bindButton(
    button: GenericButton,
    defaultCornerRadius: Int,
    onAction: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit
) = bind(button, defaultCornerRadius, onAction)

/** The app as the return request's upload names it. */
val KreamApp.Companion.context: KreamApp get() = app

/** The order's product row (ReturnProductBinder) reads the row's product and the tag row's views by these names. */
val ReturnListItem.OrderItem.productValue: HeaderProduct? get() = product
val TagBinding.firstTag get() = tag
val TagBinding.secondTag get() = shopTag
val TagBinding.titleText get() = title
val TagBinding.countText get() = counter
val TagBinding.subtitleText get() = subtitle

fun ImageView.load(url: CharSequence?, defaultImage: Int, scale: ProductImageScale?) =
    load(url?.toString(), drawableRes = defaultImage, scale = scale)

/**
 * A row delegate in the call form the caution rows use (CautionAdapterBlock, with named arguments,
 * which util's Java BindingDelegate cannot take): the row's binding inflater, which items it takes,
 * its binder and the inflater it is created with, as adapterDelegateViewBinding builds one.
 */
inline fun <reified I : T, T, V : ViewBinding> BindingDelegate(
    noinline inflate: (LayoutInflater, ViewGroup) -> V,
    noinline predicate: (Any?, List<Any?>, Int) -> Boolean,
    noinline bind: BindingViewHolder<I, V>.() -> Unit,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater
): AdapterDelegate<List<T>> =
    adapterDelegateViewBinding(inflate, { item, items, position -> predicate(item, items, position) }, layoutInflater, bind)

// The screen's state and side effect under the names its separate observe steps (ViewCreatedRenderState,
// ViewCreatedSideEffect) take them by: what the fragment's renderState and handleSideEffect take.
typealias State = ReturnState
typealias SideEffect = ReturnEvent
