package com.dorrivan.kream.retrofit

import com.squareup.moshi.Json

/**
 * How an ErrorBody with code 9990 is shown: as a toast or as an alert.
 */
enum class AlertType {
    @Json(name = "toast") Toast,
    @Json(name = "alert") Alert,
}
