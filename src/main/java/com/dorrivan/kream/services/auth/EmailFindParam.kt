/*
 * Request body carrying one phone string, serialized through a generated Moshi adapter.
 */
package com.dorrivan.kream.services.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailFindParam(val phone: String)
