package com.dorrivan.kream.ui.kicks

import kotlinx.coroutines.flow.t0

/**
 * Collects social user events from [KicksViewModel.postFollowUseCase] and hands
 * them to [SocialUserCollector].
 */

suspend fun collectFollowUsers(model: KicksViewModel) {
  // One SocialUserCollector instance receives every event emitted by this collection.
  model.postFollowUseCase.resultFlow.t0().collect(SocialUserCollector(model))
}
