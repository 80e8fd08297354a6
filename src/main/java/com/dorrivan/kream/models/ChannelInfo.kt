/*
 * Lists notification channels, each with a display title, a description and a wire value that
 * matches its @Json name, which Moshi uses for reading and writing.
 */
package com.dorrivan.kream.models

import com.squareup.moshi.Json

import com.dorrivan.kream.models.EnumFallback

enum class ChannelInfo(val title: String, val description: String, val value: String) {
    @Json(name = "notify_bid_ask_value_change")
    NotifyBidAskValueChange("구매/판매 상태 업데이트", "구매/판매 상태 업데이트", "notify_bid_ask_value_change"),
    @Json(name = "allow_marketing")
    AllowMarketing("광고 및 마케팅 수신", "광고 및 마케팅 수신", "allow_marketing"),
    @Json(name = "notify_want_value_change")
    NotifyWantValueChange("관심 상품 시세 변경", "관심 상품 시세 변경", "notify_want_value_change"),
    @Json(name = "notify_social_mention")
    NotifySocialMention("멘션", "멘션", "notify_social_mention"),
    @Json(name = "notify_social_follower")
    NotifySocialFollower("팔로워", "팔로워", "notify_social_follower"),
    @Json(name = "notify_social_comment")
    NotifySocialComment("댓글", "댓글", "notify_social_comment"),
    @Json(name = "notify_social_reaction")
    NotifySocialReaction("좋아요", "좋아요", "notify_social_reaction"),
    @Json(name = "notify_raffle_event")
    NotifyRaffleEvent("발매정보 알림", "발매정보 알림", "notify_raffle_event"),
    @EnumFallback
    ETC("기타 알림", "기타 알림", ""),
    ;

    companion object
}
