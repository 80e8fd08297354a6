/*
 * Sends every loggedInFlow value from the auth preference to a SocialProfileToggleCollector,
 * suspending while it collects.
 */
package com.dorrivan.kream.ui.social.profile

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeToggle(model: SocialProfileViewModel) {
    model.authPreference.loggedInFlow.collect(SocialProfileToggleCollector(model))
}
