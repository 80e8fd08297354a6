/*
 * JSON body carrying a single integer id under the key "id".
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetDefaultParam(
    val id: Int,
)
