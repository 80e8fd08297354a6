/*
 * Holds a titled list of card groups; either field may be absent.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardGroupContainer(val title: String?, val items: List<CardGroup>?)
