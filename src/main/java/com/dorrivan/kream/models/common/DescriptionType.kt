/*
 * Decodes the format a description's value takes, from plain text to countdowns and date forms, by
 * exact JSON name.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.Json

enum class DescriptionType {
    @Json(name = "text")
    Text,
    @Json(name = "count_down")
    CountDown,
    @Json(name = "price_fluctuation")
    PriceFluctuation,
    @Json(name = "date_period")
    DatePeriod,
    @Json(name = "date")
    Date,
    @Json(name = "date_time")
    DateTime,
    @Json(name = "date_full_time")
    DateFullTime,
    @Json(name = "full_date")
    FullDate,
    @Json(name = "full_date_time")
    FullDateTime,
    @Json(name = "full_date_full_time")
    FullDateFullTime,
    /**
     * "d_day" decodes to DDay. The date forms differ only by name, for example "full_date_time"
     * versus "date_full_time".
     */
    @Json(name = "d_day")
    DDay,
    @Json(name = "empty")
    Empty
}
