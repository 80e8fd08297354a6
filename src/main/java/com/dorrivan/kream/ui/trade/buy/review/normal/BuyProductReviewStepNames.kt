package com.dorrivan.kream.ui.trade.buy.review.normal

// The review state's members under the names the view model's separate steps read and copy them by
// (SetDeliveryMethodValueReducer, UpdateUsePointReducer, UpdateUsePointAndMaxReducer): the delivery method chosen
// is deliveryMethodValue, the points used are point (as BuyProductReviewViewModel.updateUsePoint sets them).
internal val BuyProductReviewState.deliveryMethod: String? get() = deliveryMethodValue

internal fun BuyProductReviewState.copy(usePoint: Double?, useMaxPointAtBid: Boolean) =
    copy(point = usePoint, useMaxPointAtBid = useMaxPointAtBid)
