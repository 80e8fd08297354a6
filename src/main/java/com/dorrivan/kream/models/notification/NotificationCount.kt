/*
 * Moshi-parsed notification counts for social, market and total, each nullable in the JSON.
 */
package com.dorrivan.kream.models.notification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationCount(
    val social: Int?,
    val market: Int?,
    val total: Int?
)
{
    /**
     * A null count reads as 0.
     */
    val socialValue: Int
        get() = social ?:0

    val marketValue: Int
        get() = market ?:0

    val totalValue: Int
        get() = total ?:0
}
