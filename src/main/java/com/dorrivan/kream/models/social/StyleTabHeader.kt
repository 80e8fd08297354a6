/*
 * Groups the style tab's shortcuts, sub-groups and extra info. shortcuts carries no @Json name, so
 * its JSON key is the property name.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StyleTabHeader(val shortcuts: List<Shortcut>?,
                          @Json(name = "sub_group_list")
                          val subGroupList: List<StyleGroup>?,
                          @Json(name = "additional_info")
                          val additionalInfo: StyleTabAdditionalInfo?)
