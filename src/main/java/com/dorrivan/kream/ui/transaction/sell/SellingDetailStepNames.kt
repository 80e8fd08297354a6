package com.dorrivan.kream.ui.transaction.sell

import android.content.Context
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.KeepOnDeferredModalInfo
import com.dorrivan.kream.models.product.ProductOption

// The selling detail's state, ask and fragment under the names the separate steps of SellingDetailViewModel
// and SellingDetailFragment read them by (AskProduct, ChangeAsk, InstantSell, NavigateAddShipment,
// NavigateChangeKeepOnDeferred, NavigateCsIssuePost, NavigateProductDetail, ResultRouter, PaymentPayoutLauncher).
internal val AskDetailState.askDetailValue: AskDetail? get() = askDetail
internal val AskDetail.idAlias: Int get() = id
internal val AskDetail.oIdAlias: String get() = oId
internal val AskDetail.productIdAlias: Int get() = productId
internal val AskDetail.productOptionAlias: ProductOption get() = productOption
internal val AskDetail.keepOnDeferredModalAlias: KeepOnDeferredModalInfo? get() = keepOnDeferredModal
internal val SellingDetailFragment.hostContext: Context get() = requireContext()
// The ask's option under the names AskProduct and NavigateProductDetail read it by: its key, as SellingDetailViewModel's
// askProduct passes it.
internal fun ProductOption.getOptionName(): String = key
internal val ProductOption.optionValue: String get() = key
// The ask detail's reducer under the name UpdateAskDetailCollector calls it by: the loaded detail replaces the state's.
internal typealias LoadAskDetailReducer = UpdateAskDetailReducer
// The CS categories' type and event under the names CsCategoriesCollector reads them by: the view model's
// requestCsCategories posts the use case's CustomerIssueType list as RequestCSCategories.
internal typealias CsCategory = com.dorrivan.kream.models.cs.CustomerIssueType
