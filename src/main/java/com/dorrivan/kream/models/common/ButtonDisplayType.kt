/*
 * Decodes how a button is drawn from its JSON name. "trailing_icon" and "trailing_icon_disabled"
 * are distinct values, matched exactly.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.Json

enum class ButtonDisplayType {
    @Json(name = "link")
    Link,
    @Json(name = "text_only")
    TextOnly,
    @Json(name = "icon")
    Icon,
    @Json(name = "trailing_icon")
    TrailingIcon,
    @Json(name = "trailing_icon_disabled")
    TrailingIconDisabled,
    @Json(name = "light_gray_bordered")
    LightGrayBordered
}
