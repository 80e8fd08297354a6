package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.t0

suspend fun CoroutineScope.observeUser(model: SocialProfileViewModel) {
    // Suspends while collecting; every emitted user triggers a summary refresh through the
    // collector.
    KreamApp.instance.userFlow.t0().collect(SocialProfileUserCollector(model))
}
