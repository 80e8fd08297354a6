/*
 * Getters give new names to fields of the confirm result, its alert, the customer issue categories
 * and the style sheet config for the buying detail. Each one reads a single member unchanged. The
 * typealias makes KreamQuestion the same type as CustomerIssueType.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.cs.CustomerIssueDetailType
import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.models.my.ConfirmResult
import com.dorrivan.kream.models.my.ConfirmResultAlert
import com.dorrivan.kream.models.my.ResultType
import com.dorrivan.kream.models.social.BottomSheetInfo
import com.dorrivan.kream.models.social.StyleBottomSheet
import com.dorrivan.kream.models.social.StyleConfig

/** A customer issue category under the name the question's collector gives it. */
typealias KreamQuestion = CustomerIssueType

// The models' fields under the names the buying detail's pieces read them by.
val ConfirmResult.resultTypeValue: ResultType? get() = resultType
/**
 * The alert, snack bar and toast are separate nullable fields, so one result can carry several.
 * These getters do not choose among them.
 */
val ConfirmResult.alertValue: ConfirmResultAlert? get() = alert
val ConfirmResult.snackBarValue: SnackBarItem? get() = snackBar
val ConfirmResult.toastValue: String? get() = toast
val ConfirmResultAlert.titleValue: String? get() = title
val ConfirmResultAlert.descriptionValue: String? get() = description
val ConfirmResultAlert.confirmTitleValue: String? get() = confirmTitle
/**
 * keyText and titleText exist on both issue types, and the receiver's type decides which one runs.
 */
val CustomerIssueType.keyText: String? get() = key
val CustomerIssueType.titleText: String? get() = title
val CustomerIssueType.detailTypesList: List<CustomerIssueDetailType>? get() = detailTypes
val CustomerIssueDetailType.keyText: String? get() = key
val CustomerIssueDetailType.titleText: String? get() = title
/**
 * A nullable Boolean, so callers decide what a missing value means.
 */
val CustomerIssueDetailType.listSelectable: Boolean? get() = isListSelectable
val StyleConfig.info: BottomSheetInfo? get() = bottomSheetInfo
/**
 * Calls the getter method, not a stored field, so whatever that method does runs on each read.
 */
val BottomSheetInfo.styleDeliveryPushRef: StyleBottomSheet? get() = getStyleDeliveryPushRef()

