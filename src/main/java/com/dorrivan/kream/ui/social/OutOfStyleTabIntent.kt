/*
 * Handles a deep link into a style tab. It reads the sub group, only_video and sort values from
 * the query and matches the link's last path segment against the loaded tab keys. With a match, it
 * stores the tab as displayTab and posts NavigateTab, then also posts NavigateKicks when
 * only_video is "true". Without loaded tabs or a match, it parks the request as a PendingTab and
 * posts nothing.
 */
package com.dorrivan.kream.ui.social

import android.net.Uri
import com.dorrivan.kream.usecase.social.GetSocialTabParam
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class OutOfStyleTabIntent(
  private val uri: Uri,
  private val model: SocialViewModel
) {

  suspend fun run(context: SimpleSyntax<SocialState, SocialUiEvent>) {
    val state = context.state
    val tabs = state.styleTabs
    val rawSubGroup = uri.getQueryParameter("sg")
    // The short "sg" key wins over "sub_group"; a missing or non-numeric value gives a null id.
    val subGroupParam = rawSubGroup ?: uri.getQueryParameter("sub_group")
    val subGroupId = subGroupParam?.toIntOrNull()
    val onlyVideo = "true" == uri.getQueryParameter("only_video")
    val sort = uri.getQueryParameter("sort")

    val findTab = tabs?.firstOrNull { tab ->
      tab.keyValue == uri.lastPathSegment
    }

    // Tabs not loaded yet or no matching tab: remember the request for later
    if (tabs == null || findTab == null) {
      model.pendingRequest = PendingTab(
        destinationTabKey = uri.lastPathSegment,
        styleGroupId = subGroupId,
        onlyVideo = onlyVideo,
        sort = sort
      )
      return
    }

    model.displayTab = findTab
    context.postSideEffect(
      SocialUiEvent.NavigateTab(
        tabId = findTab.tabId,
        subGroupId = subGroupId,
        clearBackStack = true
      )
    )

    if (!onlyVideo) {
      return
    }

    val param = GetSocialTabParam(
      tabId = findTab.tabId,
      tabKey = findTab.keyValue,
      sort = sort,
      subGroupId = subGroupId
    )

    context.postSideEffect(SocialUiEvent.NavigateKicks(param))
  }
}
