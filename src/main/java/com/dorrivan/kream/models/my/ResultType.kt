package com.dorrivan.kream.models.my

import com.squareup.moshi.Json

enum class ResultType {

    @Json(name = "toast") Toast,
    @Json(name = "alert") Alert,
    @Json(name = "snackbar") SnackBar,
    // The result type CouponViewModel also handles (ConfirmResult's fail_action).
    @Json(name = "fail_action") FailAction,
}
