package com.dorrivan.kream.models.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The user's notification and marketing settings. Every flag may be left out, so a settings update
 * can carry only the one that changed.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class UserPreferences(
    @Json(name = "notify_bid_value_change") val notifyBidValueChange: Boolean? = null,
    @Json(name = "notify_ask_value_change") val notifyAskValueChange: Boolean? = null,
    @Json(name = "notify_bid_market_price") val notifyBidMarketPrice: Boolean? = null,
    @Json(name = "notify_ask_market_price") val notifyAskMarketPrice: Boolean? = null,
    @Json(name = "allow_marketing") val allowMarketing: Boolean? = null,
    @Json(name = "allow_marketing_email") val allowMarketingEmail: Boolean? = null,
    @Json(name = "allow_marketing_sms") val allowMarketingSms: Boolean? = null,
    @Json(name = "shoe_size") val shoeSize: String? = null,
    @Json(name = "notify_wish_value_change") val notifyWishValueChange: Boolean? = null,
    @Json(name = "notify_social_reaction") val notifySocialReaction: Boolean? = null,
    @Json(name = "notify_social_follower") val notifySocialFollower: Boolean? = null,
    @Json(name = "notify_social_mention") val notifySocialMention: Boolean? = null,
    @Json(name = "notify_social_comment") val notifySocialComment: Boolean? = null,
    @Json(name = "hide_in_brand_interest_user_feed") val hideInBrandInterestUserFeed: Boolean? = null,
    // The app push and e-mail settings (the push settings page) and the public profile (the profile
    // page) that the settings pages read and send; their keys are guessed
    @Json(name = "app_push") val appPush: Boolean? = null,
    @Json(name = "email_push") val emailPush: Boolean? = null,
    @Json(name = "is_public") val isPublic: Boolean? = null
) : Parcelable
