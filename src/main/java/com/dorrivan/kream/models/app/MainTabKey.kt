/*
 * Names the main tabs. Each constant's key repeats its JSON name, so code can get the wire string
 * without Moshi.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.Json

enum class MainTabKey(val key: String) {
    @Json(name = "home_tab")
    HomeTab("home_tab"),
    @Json(name = "style_tab")
    StyleTab("style_tab"),
    @Json(name = "shop_tab")
    ShopTab("shop_tab"),
    @Json(name = "saved_tab")
    SavedTab("saved_tab"),
    @Json(name = "my_tab")
    MyTab("my_tab")
}
