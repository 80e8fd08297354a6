/*
 * Feeds each non-null userFlow value into a UserEventCollector that wraps this repository.
 */
package com.dorrivan.kream.data.social

import kotlinx.coroutines.flow.filterNotNull

suspend fun SocialRepository.collectUserEvents() {
    userFlow.filterNotNull().collect(UserEventCollector(this))
}
