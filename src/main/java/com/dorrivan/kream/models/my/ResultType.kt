package com.dorrivan.kream.models.my

import com.squareup.moshi.Json

enum class ResultType {

    @Json(name = "toast") Toast,
    @Json(name = "alert") Alert,
    @Json(name = "snackbar") SnackBar,
}
