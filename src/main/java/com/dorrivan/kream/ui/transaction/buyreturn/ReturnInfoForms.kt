package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.cs.post.order.DisplayOrderItem
import com.dorrivan.kream.ui.transaction.DetailItem
import com.dorrivan.kream.usecase.market.BidAction

/*
 * The members the return info screen (ReturnInfoFragment and its view model) calls under other
 * names than its arguments, state and side effects declare; each hands on to the declared member.
 */

val ReturnInfoFragmentArgs.returnInfoType: ReturnInfoType get() = type
val ReturnInfoFragmentArgs.bidDetail: BidDetail get() = bid

/** The bid action the screen loads (refund or exchange). */
fun ReturnInfoType.getBidAction(): BidAction = bidAction

val ReturnInfoState.navigationTitleValue: String? get() = navigationTitle
val ReturnInfoState.bidActionValue: BidAction? get() = bidAction
val ReturnInfoState.transactionItems: List<DetailItem> get() = transactionDetailItems
val ReturnInfoState.genericItems: List<DisplayItem> get() = genericDisplayAdapterItems

val ReturnInfoAction.RequestCsCategories.categoriesList: List<CustomerIssueType> get() = categories
val ReturnInfoAction.RequestCsCategories.issueTypeName: String get() = issueType
val ReturnInfoAction.CsIssuePost.issueTypeName: String get() = issueType
val ReturnInfoAction.CsIssuePost.detailTypeOrNull: String? get() = issueDetailType
val ReturnInfoAction.CsIssuePost.orderItem: DisplayOrderItem? get() = displayOrderItem
val ReturnInfoAction.ShowSwipeRefresh.isRefreshing: Boolean get() = refreshing
val ReturnInfoAction.WebScheme.urlValue: String get() = url
val ReturnInfoAction.ImageViewer.imageUrlsList: List<String> get() = imageUrls
val ReturnInfoAction.ImageViewer.positionValue: Int get() = position
val ReturnInfoAction.ImageViewer.titleValue: String? get() = title
val ReturnInfoAction.ChangeProgressVisibility.isVisibility: Boolean get() = visibility
