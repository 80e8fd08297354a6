/*
 * Moshi-parsed category with a nullable display name and key.
 */
package com.dorrivan.kream.models.notification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationCategory(
    val name: String?,
    val key: String?
)
