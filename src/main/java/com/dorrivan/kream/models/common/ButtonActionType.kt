/*
 * Decodes a button's action type by exact match on its @Json name. For example,
 * "open_web_browsing" maps to OPEN_WEB_BROWSING, while "Url" would not match Url.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.Json

enum class ButtonActionType {
    @Json(name = "url")
    Url,
    @Json(name = "named_action")
    NamedAction,
    @Json(name = "toast")
    Toast,
    @Json(name = "confirm_url")
    ConfirmUrl,
    @Json(name = "uri")
    Uri,
    @Json(name = "page_move_web")
    PageMoveWeb,
    @Json(name = "open")
    Open,
    @Json(name = "open_web_browsing")
    OPEN_WEB_BROWSING,
    @Json(name = "in_app_move")
    InAppMove
}
