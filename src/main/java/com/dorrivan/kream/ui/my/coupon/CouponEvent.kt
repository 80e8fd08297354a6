/*
 * Closed set of one-shot coupon-screen events; because it is sealed, an exhaustive when over
 * CouponEvent needs no else branch.
 */
package com.dorrivan.kream.ui.my.coupon

import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.ui.common.CommonBottomSheetType

sealed interface CouponEvent {
    data class ShowToast(val message: String) : CouponEvent

    /**
     * Title, message and confirm text may be null, so whoever shows the dialog must handle missing
     * values.
     */
    data class ShowConfirmDialog(
        val title: String?,
        val message: String?,
        val confirmText: String?,
        val redirectBenefit: Boolean
    ) : CouponEvent

    data class ShowSnackBar(val snackBarItem: SnackBarItem) : CouponEvent

    data class CouponRedeemFail(val type: CommonBottomSheetType) : CouponEvent

    data class NavigateCouponProduct(val uri: String) : CouponEvent
}
