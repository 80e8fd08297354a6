/*
 * Immutable Moshi model of one quick filter, three nullable strings.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductQuickFilter(val key: String?, val value: String?, val name: String?)
