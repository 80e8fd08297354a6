package com.dorrivan.kream.ui.social

import com.dorrivan.kream.models.social.StyleNotice
import kotlinx.coroutines.flow.FlowCollector

// Stores a successfully loaded notice on the view model and shows it; failures are ignored.
class StyleNoticeCollector(private val model: SocialViewModel) : FlowCollector<Result<StyleNotice>>{
    override suspend fun emit(value: Result<StyleNotice>) {
        if (value.isSuccess) {
            // isSuccess was checked first, so getOrThrow returns the value and never throws here.
            model.setStyleNotice(value.getOrThrow())
            model.showPendingStyleNotice()
        }
    }
}
