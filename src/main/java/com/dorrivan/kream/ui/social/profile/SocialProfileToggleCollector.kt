/*
 * Handles each Boolean value: on true it reloads the app's user first, and on every value it then
 * refreshes the style notice.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.flow.FlowCollector

class SocialProfileToggleCollector(
    private val model: SocialProfileViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            KreamApp.instance.reloadUser()
        }
        model.runUpdateStyleNotice()
    }
}
