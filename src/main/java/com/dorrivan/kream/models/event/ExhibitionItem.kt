/*
 * Describes one exhibition entry as Moshi reads it from JSON through a generated adapter. Every
 * property is nullable and has no default, so any key missing from the payload comes through as
 * null and does not fail the parse.
 */
package com.dorrivan.kream.models.event

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.SpaceDisplayItem
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExhibitionItem(
    @Json(name = "item_type")
    val itemType: ExhibitionItemType?,
    @Json(name = "product_header")
    val productHeader: ExhibitionItemProductHeader?,
    val image: ExhibitionItemImage?,
    @Json(name = "product_id")
    val productId: Int?,
    val product: Product?,
    val video: ExhibitionItemVideo?,
    val warning: ExhibitionItemWarning?,
    val exhibition: ExhibitionItemExhibition?,
    val tab: ExhibitionItemTab?,
    val tag: TagItem?,
    val tags: List<TagItem>?,
    val title: TextDisplayItem?,
    val text: TextDisplayItem?,
    val space: SpaceDisplayItem?,
    val buttons: List<GenericButton>?,
    val images: List<ExhibitionItemImage>?,
)
