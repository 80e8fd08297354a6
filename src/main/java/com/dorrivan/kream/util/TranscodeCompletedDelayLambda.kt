/*
 * Waits one second, then asks the posting manager whether posting is needed.
 */
package com.dorrivan.kream.util

import kotlinx.coroutines.delay

suspend fun transcodeCompletedDelayLambda(manager: PostingManager) {
    delay(1000)
    manager.checkPostingNeeded()
}
