/*
 * Feeds postsFlow actions into a KicksPostsCollector bound to this view model, suspending while it
 * collects.
 */
package com.dorrivan.kream.ui.kicks

import kotlinx.coroutines.flow.t0

suspend fun KicksViewModel.collectPosts() = postSocialPostUseCase.postsFlow()
    .t0().collect(KicksPostsCollector(this))
