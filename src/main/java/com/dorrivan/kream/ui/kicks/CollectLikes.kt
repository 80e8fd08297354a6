/*
 * Feeds the save events into a KicksLikesCollector bound to this view model, suspending while it
 * collects.
 */
package com.dorrivan.kream.ui.kicks

import kotlinx.coroutines.flow.t0

suspend fun KicksViewModel.collectLikes() = postSavePostUseCase.savesFlow()
    .t0()
    .collect(KicksLikesCollector(this))
