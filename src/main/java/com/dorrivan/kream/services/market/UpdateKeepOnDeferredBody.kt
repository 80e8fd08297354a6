/*
 * JSON object with a single flag under the key is_keep_on_deferred, false when not given.
 */
package com.dorrivan.kream.services.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateKeepOnDeferredBody(@Json(name = "is_keep_on_deferred") val isKeepOnDeferred: Boolean = false)
