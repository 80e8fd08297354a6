/*
 * Emits a share event built from the exhibition's title and share link.
 */
package com.dorrivan.kream.ui.exhibition

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.shareExhibition() {
    val title = state.info?.titleText
    val link = state.info?.shareLink
    // If the info, its title or its link is missing, the call posts nothing.
    if (title != null && link != null) {
        postSideEffect(
            ExhibitionEvent.Share(
                title = title,
                shareUrl = link
            )
        )
    }
}
