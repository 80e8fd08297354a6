/*
 * Holds the trending quick filters, null when the response omits them.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterResponse(
        val trending: List<QuickFilter>? = null
)
