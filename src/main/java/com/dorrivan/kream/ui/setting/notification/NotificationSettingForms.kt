package com.dorrivan.kream.ui.setting.notification

import com.dorrivan.kream.models.user.UserPreferences

/**
 * The names NotificationSettingScreen calls the view model's row listeners by, beside the
 * declared ones.
 */
val NotificationSettingViewModel.switchItemListener: (NotificationItem.SwitchItem, Boolean) -> Unit
    get() = onClickSwitchItem

val NotificationSettingViewModel.arrowItemListener: (NotificationItem.ArrowItem) -> Unit
    get() = onClickArrowItem

/**
 * The trade and style notification flags under the short names the view model reads and builds
 * them by: each is the preferences' notify_ flag of the same name.
 */
val UserPreferences.bidValueChange: Boolean? get() = notifyBidValueChange
val UserPreferences.askValueChange: Boolean? get() = notifyAskValueChange
val UserPreferences.bidMarketPrice: Boolean? get() = notifyBidMarketPrice
val UserPreferences.askMarketPrice: Boolean? get() = notifyAskMarketPrice
val UserPreferences.wishValueChange: Boolean? get() = notifyWishValueChange
val UserPreferences.socialFollower: Boolean? get() = notifySocialFollower
val UserPreferences.socialReaction: Boolean? get() = notifySocialReaction
val UserPreferences.socialMention: Boolean? get() = notifySocialMention
val UserPreferences.socialComment: Boolean? get() = notifySocialComment

/** A preferences patch built under those short names (one switch's change). */
fun UserPreferences(
    bidValueChange: Boolean? = null,
    askValueChange: Boolean? = null,
    bidMarketPrice: Boolean? = null,
    askMarketPrice: Boolean? = null,
    wishValueChange: Boolean? = null,
    socialFollower: Boolean? = null,
    socialReaction: Boolean? = null,
    socialMention: Boolean? = null,
    socialComment: Boolean? = null,
): UserPreferences = UserPreferences(
    notifyBidValueChange = bidValueChange,
    notifyAskValueChange = askValueChange,
    notifyBidMarketPrice = bidMarketPrice,
    notifyAskMarketPrice = askMarketPrice,
    notifyWishValueChange = wishValueChange,
    notifySocialFollower = socialFollower,
    notifySocialReaction = socialReaction,
    notifySocialMention = socialMention,
    notifySocialComment = socialComment,
)
