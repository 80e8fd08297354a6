package com.dorrivan.kream.ui.product


/**
 * Written from its callers: ProductDetailFragment and the view model's split pieces name the
 * detail screen's side effects ProductEvent.X and ProductDetailSideEffect.X; the classes are
 * ProductEvent2's (which extends both), so these names stand for them. The fields the callers read
 * under other names follow as extension properties, the constructors they call with other
 * parameter names as functions on ProductEvent2's companion.
 */
sealed interface ProductEvent {
    typealias LoadingComplete = ProductEvent2.LoadingComplete
    typealias ShowMessage = ProductEvent2.ShowMessage
    typealias OpenUrl = ProductEvent2.OpenUrl
    typealias NavigateToDestination = ProductEvent2.NavigateToDestination
    typealias NavigateIdentification = ProductEvent2.NavigateIdentification
    typealias SelectionChanged = ProductEvent2.SelectionChanged
    typealias ItemUpdated = ProductEvent2.ItemUpdated
    typealias NavigateLoginSignup = ProductEvent2.NavigateLoginSignup
    typealias OpenBundleScreen = ProductEvent2.OpenBundleScreen
    typealias OpenReviewScreen = ProductEvent2.OpenReviewScreen
    typealias PlayVideo = ProductEvent2.PlayVideo
    typealias ShowMediaDetail = ProductEvent2.ShowMediaDetail
    typealias NavigateWithArgs = ProductEvent2.NavigateWithArgs
    typealias OpenSocial = ProductEvent2.OpenSocial
    typealias ShowTitle = ProductEvent2.ShowTitle
    typealias RefreshRecommendItems = ProductEvent2.RefreshRecommendItems
    typealias RequestProductError = ProductEvent2.RequestProductError
    typealias OpenSaleDetail = ProductEvent2.OpenSaleDetail
    typealias ShowAdultVerificationCompletedDialog = ProductEvent2.ShowAdultVerificationCompletedDialog
    typealias ShowBottomSheet = ProductEvent2.ShowBottomSheet
    typealias ShareProduct = ProductEvent2.ShareProduct
    typealias ScrollToPosition = ProductEvent2.ScrollToPosition
    typealias ToggleVisibility = ProductEvent2.ToggleVisibility
    typealias ShowConfirmDialog = ProductEvent2.ShowConfirmDialog
    typealias ShowMessageText = ProductEvent2.ShowMessageText
    typealias OpenDetailScreen = ProductEvent2.OpenDetailScreen
    typealias ShowSnackBar = ProductEvent2.ShowSnackBar
    typealias ShowSuspendedUserDialog = ProductEvent2.ShowSuspendedUserDialog
    typealias OpenWebPage = ProductEvent2.OpenWebPage
    typealias ShowProductDetail = ProductEvent2.ShowProductDetail
}

/** The same side effects under the name the view model's bottom-sheet and size pieces give them. */
sealed interface ProductDetailSideEffect {
    typealias ShowBottomSheet = ProductEvent2.ShowBottomSheet
    typealias ScrollToPosition = ProductEvent2.ScrollToPosition
    typealias ToggleVisibility = ProductEvent2.ToggleVisibility
}

// The fragment's names for the events' fields.
val ProductEvent2.NavigateToDestination.destId: Int get() = destinationId
val ProductEvent2.ItemUpdated.isEnabled: Boolean get() = enabled
val ProductEvent2.SelectionChanged.isSelected: Boolean get() = selected
val ProductEvent2.ShowTitle.isVisible: Boolean get() = visible
val ProductEvent2.ToggleVisibility.isVisible: Boolean get() = visible
/** The sales info screen's tab, product and base product (actionToSalesInfo's order). */
val ProductEvent2.ShowMediaDetail.rank: Int get() = index
val ProductEvent2.ShowMediaDetail.totalCount: Int get() = total
val ProductEvent2.ShowMediaDetail.profileImage: Int? get() = thumbnailResId
/** The alert's button text (RequestConfirmTypeCollector posts it as link). */
val ProductEvent2.ShareProduct.action: String? get() = link
/** The product id the notification settings open for. */
val ProductEvent2.ShowMessage.snackBarResult: Int get() = resultCode

// The pieces' constructor forms.
fun ProductEvent2.Forms.ShowMediaDetail(startPosition: Int, productId: Int, tradeOption: String?, baseProductId: Int?) =
    ProductEvent2.ShowMediaDetail(startPosition, productId, tradeOption, baseProductId)

fun ProductEvent2.Forms.NavigateToDestination(id: Int, args: android.os.Bundle) = ProductEvent2.NavigateToDestination(id, args)

fun ProductEvent2.Forms.SelectionChanged(position: Int, checked: Boolean) = ProductEvent2.SelectionChanged(position, checked)

fun ProductEvent2.Forms.ItemUpdated(position: Int, option: String, checked: Boolean) = ProductEvent2.ItemUpdated(position, option, checked)
