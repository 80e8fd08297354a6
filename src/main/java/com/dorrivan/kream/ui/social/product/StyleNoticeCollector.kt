/*
 * Turns a flow of style notice lookup results into dialog side effects on the owning Orbit
 * container.
 */
package com.dorrivan.kream.ui.social.product

import com.dorrivan.kream.models.social.StyleNotice
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class StyleNoticeCollector(private val context: SimpleSyntax<ProductFeedState, ProductFeedEvent>) :
    FlowCollector<Result<StyleNotice>> {
    override suspend fun emit(value: Result<StyleNotice>) {
        // Failed lookups are ignored; only a loaded notice is shown.
        if (value.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked first; it only unwraps
            // the notice.
            val notice = value.getOrThrow()
            // Each successful emission posts its own dialog event, so a repeated notice is sent
            // again.
            context.postSideEffect(
                ProductFeedEvent.ShowStyleNoticeDialog(
                    notice
                )
            )
        }
    }
}
