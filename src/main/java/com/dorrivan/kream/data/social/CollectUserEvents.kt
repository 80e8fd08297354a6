package com.dorrivan.kream.data.social

import kotlinx.coroutines.flow.g_2

/**
 * Suspends for as long as collection runs, handling each userFlow action.
 */
suspend fun SocialRepository.collectUserEvents() {
    g_2.t0(userFlow).collect(UserEventCollector(this))
}
