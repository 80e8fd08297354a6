package com.dorrivan.kream.models.home

import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.DisplayType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.collections.immutable.ImmutableList

/**
 * View Type에 따라 아이템 리스트 묶이는 컨테이너 DTO
 */
@JsonClass(generateAdapter = true)
data class HomeCardContainer(
    @Json(name = "view_type") val viewType: HomeCardViewType?,
    val id: Int?,
    val title: String?,
    val description: String?,
    val subtitle: String?,
    @Json(name = "description_detail_display_item") val descriptionDisplayItem: TextDisplayItem?,
    @Json(name = "destination_url") val destinationUrl: String?,
    val items: List<HomeCard>?,
    @Json(name = "list_display_type") val listDisplayType: DisplayType?,
    val help: ImmutableList<RecommendationCollectionHelp>?
)
