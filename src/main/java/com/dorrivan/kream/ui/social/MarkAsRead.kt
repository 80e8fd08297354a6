/*
 * Clears a tab's badge on screen; for an unread tab it also records the tab as updated and emits
 * its id to tabIdEvents subscribers.
 */
package com.dorrivan.kream.ui.social

import com.dorrivan.kream.models.common.DisplayTab
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * 탭을 읽음 처리 후 필요 시 읽음 ID 전파.
 */
internal suspend fun SimpleSyntax<SocialState, SocialUiEvent>.markAsRead(
    tab: DisplayTab?,
    model: SocialViewModel,
) {
    // A null tab does nothing.
    if (tab == null) return

    postSideEffect(SocialUiEvent.RemoveTabBadge(tab))

    if (model.isTabUnread(tab)) {
        model.markContentsUpdatedAt(tab.id)
        model.tabIdEvents.emit(tab.id)
    }
}
