package com.dorrivan.kream.models.search

import com.squareup.moshi.Json

enum class SearchType {
    @Json(name = "recent")
    Recent,
    @Json(name = "recommended")
    Recommended,
    @Json(name = "rank")
    Rank,
    @Json(name = "related")
    Related,
    @Json(name = "suggest")
    Suggest,
    @Json(name = "deeplink")
    Deeplink;

    /** The constant's wire name (its @Json name), as the search screens' params carry it. */
    val value: String get() = SearchType::class.java.getField(name).getAnnotation(Json::class.java)!!.name
}
