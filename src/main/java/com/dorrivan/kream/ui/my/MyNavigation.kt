/*
 * Models each navigation or screen action as one value of a closed type, so a handler can branch
 * over every case in an exhaustive when. Cases without arguments are data objects, and cases with
 * arguments are data classes.
 */
package com.dorrivan.kream.ui.my

import android.net.Uri
import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.StyleNotice
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.transaction.Tab

/**
 * Because this interface is sealed, a new case breaks any exhaustive when until that when handles
 * it.
 */
sealed interface MyNavigation {
    data object NavigateRequestInventorySell : MyNavigation

    data object NavigateSetting : MyNavigation

    data object NavigateCsIssuesPost : MyNavigation

    data object NavigatePortfolio : MyNavigation

    data object NavigateProfile : MyNavigation

    /**
     * Both app bar cases change the current screen instead of opening a destination, yet they
     * share this type so one handler receives them.
     */
    data object ExpandAppBar : MyNavigation

    data object CollapseAppBar : MyNavigation

    data class NavigateSelling(val tab: Tab, val askId: Int) : MyNavigation

    /**
     * action is nullable, so this case can be built without one.
     */
    data class NavigateBuying(val tab: Tab, val bidId: Int, val action: String?) :
        MyNavigation

    data class NavigateUrlScheme(val uri: Uri) : MyNavigation

    data class NavigateInventorySelling(
        val status: TransactionStatus,
        val inventoryAskId: Int,
    ) : MyNavigation

    data class NavigateSavedTab(val path: String) : MyNavigation

    data class NavigateMyProfileList(
        val socialFeedItem: SocialItem.FeedItem,
        val appBarTitle: String,
    ) : MyNavigation

    /**
     * post is nullable, so this case can be built from the video arguments alone.
     */
    data class NavigateKicks(val kicksArgs: SocialVideoOnly, val post: SocialPost?) : MyNavigation

    data class NavigateInAppWeb(val settingWebType: SettingWebType) : MyNavigation

    data class NavigateShareProfile(val username: String, val shareUrl: String) : MyNavigation

    data class ShowStyleNoticeDialog(val styleNotice: StyleNotice) : MyNavigation

    data class NavigatePost(val ampScreenName: String?, val ampStyleWriteType: String) : MyNavigation

    data class NavigateSocialFeed(val socialArgs: SocialArgs) : MyNavigation

    data class NavigateSearch(val uri: Uri) : MyNavigation
}
