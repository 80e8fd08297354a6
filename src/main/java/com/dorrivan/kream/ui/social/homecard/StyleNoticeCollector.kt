/*
 * Turns each style notice result into a dialog. A successful value posts ShowStyleNoticeDialog
 * through the Orbit container. A failed result is dropped without any event or error handling.
 */
package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.models.social.StyleNotice
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class StyleNoticeCollector(
    private val container: SimpleSyntax<HomeCardListState, HomeCardEvent>,
) : FlowCollector<Result<StyleNotice>> {
    override suspend fun emit(value: Result<StyleNotice>) {
        value.onSuccess { notice ->
            container.postSideEffect(HomeCardEvent.ShowStyleNoticeDialog(notice))
        }
    }
}
