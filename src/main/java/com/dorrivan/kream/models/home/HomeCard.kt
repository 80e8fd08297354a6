package com.dorrivan.kream.models.home

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductVideo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.collections.immutable.ImmutableList

/**
 * HomeCardContainer 아이템 Dto
 */
@JsonClass(generateAdapter = true)
data class HomeCard(
    @Json(name = "product_id") val productId: Int?,
    @Json(name = "logo_url") val logoUrl: String?,
    val description: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "date_created") val dateCreated: String?,
    val product: Product?,
    val id: Int?,
    @Json(name = "destination_url") val destinationUrl: String?,
    @Json(name = "background_url") val backgroundUrl: String?,
    @Json(name = "background_wide_url") val backgroundWideUrl: String?,
    val title: String?,
    @Json(name = "background_color") val backgroundColor: String?,

    @Json(name = "view_type") val viewType: HomeCardViewType?,
    val tag: TagItem?,
    @Json(name = "video") val productVideo: ProductVideo?,
    @Json(name = "show_total_sales") val showTotalSales: Boolean?,
    @Json(name = "collection_list") val collectionList: ImmutableList<String>?
)
