/*
 * Status values Moshi reads and writes by the lowercase names in each @Json annotation.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.Json

enum class Status {
    @Json(name = "open")
    Open,
    @Json(name = "processing")
    Processing,
    @Json(name = "reopen")
    Repen,
    @Json(name = "recheck")
    Recheck,
    @Json(name = "closed")
    Closed;
}
