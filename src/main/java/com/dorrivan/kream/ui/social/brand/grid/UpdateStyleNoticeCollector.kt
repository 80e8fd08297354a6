/*
 * Posts a ShowStyleNoticeDialog side effect through the given Orbit syntax context for each
 * successful style notice result; failures are dropped with no effect.
 */
package com.dorrivan.kream.ui.social.brand.grid

import com.dorrivan.kream.models.social.StyleNotice
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * 스타일 공지 업데이트 수집기.
 */

class UpdateStyleNoticeCollector(
    private val context: SimpleSyntax<BrandFeedState, BrandFeedEffect>
) :
    FlowCollector<Result<StyleNotice>> {
    override suspend fun emit(value: Result<StyleNotice>) {
        if (value.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked first.
            val notice = value.getOrThrow()
            context.postSideEffect(
                BrandFeedEffect.ShowStyleNoticeDialog(notice = notice)
            )
        }
    }
}
