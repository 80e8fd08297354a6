/*
 * Fixed table of notification channels, each pairing a snake_case key that mirrors its constant
 * name, such as notify_bid_value_change for NotifyBidValueChange, with a title resource and an
 * optional description resource.
 */
package com.dorrivan.kream.notification

import androidx.annotation.StringRes
import com.dorrivan.kream.R

/**
 * description is null for the social, marketing, raffle and etc entries; only the bid, ask, wish
 * and price setting entries supply one.
 */
enum class ChannelInfo(val value: String,
                       @StringRes val title: Int,
                       @StringRes val description: Int?) {
    NotifyBidValueChange("notify_bid_value_change",
            R.string.notify_bid_value_change,
            R.string.notify_bid_value_change_description),
    NotifyAskValueChange("notify_ask_value_change",
            R.string.notify_ask_value_change,
            R.string.notify_ask_value_change_description),
    NotifyBidMarketPrice("notify_bid_market_price",
            R.string.notify_bid_market_price,
            R.string.notify_bid_market_price_description),
    NotifyAskMarketPrice("notify_ask_market_price",
            R.string.notify_ask_market_price,
            R.string.notify_ask_market_price_description),
    NotifyWishValueChange("notify_wish_value_change",
            R.string.notify_wish_value_change,
            R.string.notify_wish_value_change_description),
    /**
     * The four social titles are named after a change rather than after the key, as with
     * notify_mention_change here.
     */
    NotifySocialMention("notify_social_mention",
            R.string.notify_mention_change,
            null),
    NotifySocialFollower("notify_social_follower",
            R.string.notify_follower_change,
            null),
    NotifySocialComment("notify_social_comment",
            R.string.notify_comment_change,
            null),
    NotifySocialReaction("notify_social_reaction",
            R.string.notify_reaction_change,
            null),
    AllowMarketing("allow_marketing",
            R.string.notify_allow_marketing,
            null),
    NotifyRaffleEvent("notify_raffle_event",
            R.string.notify_raffle_event,
            null),
    /**
     * Its resources, price_notification and its description, drop the notify prefix that the other
     * titles use.
     */
    PriceNotificationSetting("price_notification_setting",
            R.string.price_notification,
            R.string.price_notification_description),
    ETC("etc",
            R.string.notify_etc,
            null),
}
