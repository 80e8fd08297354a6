/*
 * Gives the customer-service models, navigation args, order rows and form rows extra property
 * names that return the named member unchanged, plus a few helpers for binding and error handling.
 * Each alias is a plain getter with no copying or conversion, so its nullability is the member's
 * own. The one var, on DisplayOrderItem, writes straight through to date. Renaming an alias means
 * changing every screen that reads it.
 */
package com.dorrivan.kream.ui.cs

import com.dorrivan.kream.models.cs.AppCSIssue
import com.dorrivan.kream.models.cs.AppCSIssueDetail
import com.dorrivan.kream.models.cs.CustomerIssueComment
import com.dorrivan.kream.models.cs.CustomerIssueDetailType
import com.dorrivan.kream.models.cs.CustomerIssueInfo
import com.dorrivan.kream.models.cs.CustomerIssueSectionField
import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.models.cs.CustomerIssueTypeSection
import com.dorrivan.kream.models.cs.Options
import com.dorrivan.kream.models.cs.PaginatedAppCSIssue
import com.dorrivan.kream.models.cs.PaginatedCustomerIssueComment
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.market.Transaction
import com.dorrivan.kream.ui.cs.detail.CsIssueDetailFragmentArgs
import com.dorrivan.kream.ui.cs.detail.CsIssueItem
import com.dorrivan.kream.ui.cs.post.order.DisplayOrderItem
import com.dorrivan.kream.util.BindingViewHolder
import androidx.viewbinding.ViewBinding
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.ui.cs.detail.CsIssueDetailFragment
import com.dorrivan.kream.util.handleError
import java.util.Date

// The customer-service models' members under the names the screens of ui/cs read them by (each is
// the member it names).

val PaginatedAppCSIssue.itemsList: List<AppCSIssue> get() = items
/**
 * Like itemsList above, this is a read-only view of the same list the model holds; no copy is
 * made, so both names always see the same elements.
 */
val PaginatedCustomerIssueComment.itemsAlias: List<CustomerIssueComment> get() = items

val AppCSIssue.issueTypeText: String get() = issueType
val AppCSIssue.issueDetailTypeText: String get() = issueDetailType
/**
 * No type is declared, so the alias takes exactly the type of dateCreated, nullability included;
 * the same holds for the other untyped aliases in this file.
 */
val AppCSIssue.createdAt get() = dateCreated

/**
 * A null openHours is passed through, so the screen decides what to show when hours are absent.
 */
val CustomerIssueInfo.openHoursValue: String? get() = openHours
/**
 * A null categories list stays null here; it is not turned into an empty list.
 */
val CustomerIssueInfo.categoryList: List<CustomerIssueType>? get() = categories

val CustomerIssueType.keyText: String? get() = key
val CustomerIssueType.titleText: String? get() = title
val CustomerIssueType.detailTypesList: List<CustomerIssueDetailType>? get() = detailTypes

val CustomerIssueDetailType.keyText: String? get() = key
val CustomerIssueDetailType.titleText: String? get() = title
/**
 * This stays a nullable Boolean: null is not folded into false, so callers choose how to treat it.
 */
val CustomerIssueDetailType.listSelectable: Boolean? get() = isListSelectable
val CustomerIssueDetailType.sectionsList: List<CustomerIssueTypeSection>? get() = sections

val AppCSIssueDetail.issueTypeText: String get() = issueType
val AppCSIssueDetail.issueDetailTypeText: String get() = issueDetailType
val AppCSIssueDetail.dateCreatedTime get() = dateCreated
val AppCSIssueDetail.productValue get() = product
val AppCSIssueDetail.askValue get() = ask
val AppCSIssueDetail.bidValue get() = bid
val AppCSIssueDetail.descriptionText: String? get() = description
/**
 * A null imageUrls stays null and an empty list stays empty, so the two cases remain distinct.
 */
val AppCSIssueDetail.imageUrlList: List<String>? get() = imageUrls

val CustomerIssueTypeSection.sectionFieldsValue: List<CustomerIssueSectionField>? get() = sectionFields
val CustomerIssueTypeSection.keyValue: String? get() = key
val CustomerIssueTypeSection.titleValue: String? get() = title

val CustomerIssueSectionField.keyText: String? get() = key
val CustomerIssueSectionField.fieldType get() = getFieldType
val CustomerIssueSectionField.valueText: String? get() = value
val CustomerIssueSectionField.optionList: List<Options>? get() = options

val Options.valueAlias: String? get() = value
val Options.titleAlias: String? get() = title

/**
 * Declared non-null, unlike most aliases here.
 */
val Transaction.dateCreatedValue: Date get() = dateCreated

/**
 * A non-null Long, unlike the nullable type title beside it.
 */
val CsIssueDetailFragmentArgs.customerIssueId: Long get() = customerIssueIdKey
val CsIssueDetailFragmentArgs.customerIssueTypeTitle: String? get() = customerIssueTypeTitleKey

/** A comment row shows the comment's text. */
val CsIssueItem.DefaultItem.content: String get() = item.getCommentText()

// An order row's parts (ui/cs/post/order's DisplayOrderItem) under the names its binders read.
var DisplayOrderItem.dateValue: String?
    get() = date
    set(value) {
        // The setter assigns date on the item itself, so any other reference to the same
        // DisplayOrderItem sees the new value too.
        date = value
    }
/**
 * bgColor is declared non-null, so callers need no null check before using it.
 */
val DisplayOrderItem.bgColorValue: String get() = bgColor
val DisplayOrderItem.imageUrlValue: String? get() = displayImageUrl
val DisplayOrderItem.orderIdValue: String? get() = oId
val DisplayOrderItem.productNameValue: String get() = productName
val DisplayOrderItem.priceValue: String get() = price
val DisplayOrderItem.sizeValue: String? get() = size
val DisplayOrderItem.statusDisplayItemValue: TextDisplayItem? get() = statusDisplayItem
/**
 * Both badge flags are plain non-null Booleans read straight from the item.
 */
val DisplayOrderItem.inventory95BadgeFlag: Boolean get() = isInventory95Badge
val DisplayOrderItem.immediateDeliveryBadgeFlag: Boolean get() = isImmediateDeliveryBadge

/** The issue list's rows bind under this name: the same as [BindingViewHolder.onBind]. */
fun <I, V : ViewBinding> BindingViewHolder<I, V>.onBindViewHolder(block: () -> Unit) = onBind(block)

/** Any status containing "closed" shows as closed; a missing status shows as open. */
operator fun String?.contains(other: String): Boolean = this != null && this.contains(other as CharSequence)

/**
 * The call form of handleError with a retry action (the detail's): the app's own handling shows the
 * error; the screen's pull to refresh is the retry.
 */
fun CsIssueDetailFragment.handleError(errorBody: ErrorBody?, action: () -> Unit) = errorBody.handleError()

// The form rows (ui/common/cs's FormItem) under the names the form's binders read.
val com.dorrivan.kream.ui.common.cs.FormItem.TypeSelectorViewItem.placeHolderValue: String? get() = placeHolder
val com.dorrivan.kream.ui.common.cs.FormItem.TypeSelectorViewItem.valueText: String? get() = value
val com.dorrivan.kream.ui.common.cs.FormItem.TextViewItem.placeHolderValue: String? get() = placeHolder
val com.dorrivan.kream.ui.common.cs.FormItem.TextViewItem.valueText: String? get() = value
/**
 * maxLength stays nullable; null is passed on, not replaced with a limit.
 */
val com.dorrivan.kream.ui.common.cs.FormItem.TextViewItem.maxLengthValue: Int? get() = maxLength
val com.dorrivan.kream.ui.common.cs.FormItem.TextViewItem.keyValue: String get() = key
val com.dorrivan.kream.ui.common.cs.FormItem.ImageFieldItem.placeHolderValue: String? get() = placeHolder
/**
 * Returns the images list itself; its Uri elements are the same objects the form item holds.
 */
val com.dorrivan.kream.ui.common.cs.FormItem.ImageFieldItem.imageList: List<android.net.Uri> get() = images
val com.dorrivan.kream.ui.common.cs.FormItem.ImageFieldItem.maxLengthValue: Int? get() = maxLength
val com.dorrivan.kream.ui.common.cs.FormItem.ImageFieldItem.keyValue: String get() = key
val com.dorrivan.kream.ui.common.cs.FormItem.OrderItem.placeHolderValue: String? get() = placeHolder
/**
 * The order row's display item may be null, and the alias keeps it that way.
 */
val com.dorrivan.kream.ui.common.cs.FormItem.OrderItem.displayItem: DisplayOrderItem? get() = displayOrderItem
/**
 * A non-null Uri, returned unchanged from the post image card's item.
 */
val com.dorrivan.kream.ui.cs.post.PostImageItem.DefaultItem.sourceUri: android.net.Uri get() = uri

/** The form's image cards bind under this name: the same as [BindingViewHolder.onBind]. */
fun <I, V : ViewBinding> BindingViewHolder<I, V>.onBind(action: () -> Unit) = onBind(block = action)
