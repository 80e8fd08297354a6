/*
 * Routes a style tab deep link: it reads sub group, video-only and sort from the query, then
 * navigates to the tab whose key matches the last path segment, or stores the request as pending
 * when tabs are unloaded or none matches.
 */
package com.dorrivan.kream.ui.social

import android.net.Uri
import com.dorrivan.kream.usecase.social.GetSocialTabParam
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Kream 스킴 진입에 따른 스타일 탭 이동.
 * 탭 목록이 없거나 해당 탭을 찾지 못하면 보류 요청으로 저장.
 */
internal suspend fun SimpleSyntax<SocialState, SocialUiEvent>.handleKreamSchemeNavigateTab(
    uri: Uri,
    model: SocialViewModel,
) {
    // sg wins over sub_group; a non-numeric value becomes null.
    val subGroupId = (uri.getQueryParameter("sg") ?: uri.getQueryParameter("sub_group"))?.toIntOrNull()
    // Any value other than exactly "true" means false.
    val videoOnly = uri.getQueryParameter("only_video") == "true"
    val multiSort = uri.getQueryParameter("sort")

    val tabs = state.styleTabs
    if (tabs == null) {
        model.setPendingRequest(
            PendingTab(uri.lastPathSegment, subGroupId, videoOnly, multiSort),
        )
        return
    }

    val tab = tabs.find { it.keyValue == uri.lastPathSegment }
    if (tab == null) {
        model.setPendingRequest(
            PendingTab(uri.lastPathSegment, subGroupId, videoOnly, multiSort),
        )
        return
    }

    // Set before posting, so the view model already holds the target tab when navigation is
    // handled.
    model.displayTab = tab
    postSideEffect(SocialUiEvent.NavigateTab(tab.tabId, subGroupId, true))

    if (videoOnly) {
        val param = GetSocialTabParam(
            tab.tabId,
            tab.keyValue,
            multiSort,
            subGroupId,
        )
        postSideEffect(SocialUiEvent.NavigateKicks(param))
    }
}
