/*
 * The sealed set of events the social screen can raise: a notice dialog tied to a tab key,
 * progress-bar visibility, removing a tab badge, and several navigation targets, each carrying
 * only the values its handler reads. Because the interface is sealed, a when over SocialUiEvent
 * can be exhaustive without an else branch, so adding a variant makes every such when fail to
 * compile until it handles the new case.
 */
package com.dorrivan.kream.ui.social

import android.net.Uri
import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.social.StyleNotice

sealed interface SocialUiEvent {

    data class ShowStyleNoticeDialog(
        val styleNotice: StyleNotice,
        val tabKey: String
    ) : SocialUiEvent

    data class ShowProgressBar(val show: Boolean) : SocialUiEvent

    data class RemoveTabBadge(val styleTab: DisplayTab) : SocialUiEvent

    data class NavigateTab(
        val tabId: Int,
        val subGroupId: Int?,
        val clearBackStack: Boolean
    ) : SocialUiEvent

    data class NavigateUriScheme(val uri: Uri) : SocialUiEvent

    data class NavigateSearch(val uri: Uri?) : SocialUiEvent

    data class NavigateSocialFeed(val socialArgs: SocialArgs) : SocialUiEvent

    data class NavigateKicks(val param: SocialVideoOnly) : SocialUiEvent

    data class NavigatePostWrite(val type: String?) : SocialUiEvent
}
