/*
 * Pairs a nullable active string with a nullable default string.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColorState(val active: String?, val default: String?)
