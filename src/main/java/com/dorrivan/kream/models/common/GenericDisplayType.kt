package com.dorrivan.kream.models.common

import com.squareup.moshi.Json

enum class GenericDisplayType {
    @Json(name = "title_description")
    TitleDescription,
    @Json(name = "title_description_action")
    TitleDescriptionAction,
    @Json(name = "title_description_accessory")
    TitleDescriptionAccessory,
    @Json(name = "title_description_accessory_subtitle")
    TitleDescriptionAccessorySubtitle,
    @Json(name = "title_left_aligned_description")
    TitleLeftAlignedDescription,
    @Json(name = "title_left_aligned_description_accessory")
    TitleLeftAlignedDescriptionAccessory,
    // The 95 inventory item's price section reads this type (its wire name guessed from the name).
    @Json(name = "title_top_accessory_subtitle")
    TitleTopAccessorySubtitle,
    @Json(name = "tight_title_description")
    TightTitleDescription,
    @Json(name = "strong_title_description")
    StrongTitleDescription,
    @Json(name = "right_justified_title_description")
    RightJustifiedTitleDescription,
    @Json(name = "info_bullet_title")
    InfoBulletTitle,
    @Json(name = "bullet_title")
    BulletTitle,
    @Json(name = "headlined_title_description_accessory")
    HeadlinedTitleDescriptionAccessory,
    @Json(name = "weak_title_only")
    WeakTitleOnly,
    @Json(name = "separator")
    Separator,
    @Json(name = "image_collection")
    ImageCollection,
    @Json(name = "heavy_text")
    HeavyText;

    /** The names of another form of the types (the sell review's rows, in its called forms). */
    companion object
}
