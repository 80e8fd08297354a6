/*
 * Holds the outcome of a confirm request as five nullable parts: a result type, a toast text, an
 * alert, a snackbar and a fail action. The extension properties below return each field unchanged.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.app.SnackBarItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmResult(

        @Json(name = "result_type")
        val resultType: ResultType?,

        val toast: String?,

        val alert: ConfirmResultAlert?,

        @Json(name = "snackbar")
        val snackBar: SnackBarItem?,

        @Json(name = "fail_action")
        val failAction: ConfirmResultAction?
)

// The forms the screens read (CouponViewModel, the exhibition's RedeemCouponResult).
val ConfirmResult.resultTypeValue: ResultType? get() = resultType
val ConfirmResult.toastValue: String? get() = toast
val ConfirmResult.alertValue: ConfirmResultAlert? get() = alert
val ConfirmResult.snackBarValue: SnackBarItem? get() = snackBar
val ConfirmResult.failActionValue: ConfirmResultAction? get() = failAction
