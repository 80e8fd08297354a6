/*
 * Applies a tab selection inside an Orbit intent. It stores the tabs in state, ensures a style
 * group paging factory exists per eligible tab, and updates an app-wide flag from unread tabs. It
 * then navigates and consumes the view model's pending request.
 */
package com.dorrivan.kream.ui.social

import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupPagingSourceFactory
import com.dorrivan.kream.usecase.social.GetSocialTabParam
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SocialTabSelectionIntent(
    private val viewModel: SocialViewModel,
    private val tabs: List<DisplayTab>?,
    private val tabId: Int?,
    private val tabKey: String?,
) {
    suspend fun SimpleSyntax<SocialState, SocialUiEvent>.selectTab() {
        tabs?.let { option ->
            reduce {
                // Reads nonRedirectTabs from the new copy, so factories match the tabs just
                // stored. Factories are created only for missing tab ids, so existing ones keep
                // their paging.
                state.copy(styleTabs = option).also {
                    it.nonRedirectTabs
                        ?.filter { d -> !d.isStyleFollowingTab }
                        ?.forEach { displayTab ->
                            val factory =
                                viewModel.styleGroupFactories.getOrPut(displayTab.tabId) {
                                    StyleGroupPagingSourceFactory(
                                        viewModel.viewModelScope,
                                        viewModel.socialTabUseCase,
                                        displayTab.tabId,
                                        displayTab.keyValue,
                                    )
                                }
                            // This is reassigned even on reused factories, so it follows the tab's
                            // current keyValue.
                            factory.userId = displayTab.keyValue
                            // When the pending request's destinationKey equals this tab's
                            // keyValue, that factory starts at the request's groupId.
                            if (displayTab.keyValue == viewModel.pendingRequest?.destinationKey) {
                                factory.page = viewModel.pendingRequest?.groupId
                            }
                        }
                }
            }
        }

        // Null tabs count as no unread tab and pass false.
        KreamApp.instance.updateChangePassword(tabs?.any { tab -> viewModel.isTabUnread(tab) } ?: false)

        // Without a tab id, nothing is navigated.
        if (tabId == null) {
            viewModel.pendingRequest = null
            viewModel.showPendingStyleNotice()
        } else {
            postSideEffect(SocialUiEvent.NavigateTab(tabId, null, false))
            viewModel.pendingRequest?.let { request ->
                if (request.onlyVideo) {
                    // Kicks navigation needs both a video-only request and a tabKey equal to its
                    // destinationKey.
                    if (tabKey == viewModel.pendingRequest?.destinationKey) {
                        postSideEffect(
                            SocialUiEvent.NavigateKicks(
                                GetSocialTabParam(
                                    tabId,
                                    viewModel.pendingRequest?.destinationKey,
                                    viewModel.pendingRequest?.sortKey,
                                    viewModel.pendingRequest?.groupId,
                                )
                            )
                        )
                    }
                }
            }
            // The request is cleared on both branches, so it is acted on once.
            viewModel.pendingRequest = null
            viewModel.showPendingStyleNotice()
        }
    }
}
