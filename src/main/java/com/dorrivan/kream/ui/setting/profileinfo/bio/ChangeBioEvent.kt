/*
 * Holds one payload-free event, which ChangeBioViewModel posts after a successful bio update.
 */
package com.dorrivan.kream.ui.setting.profileinfo.bio

sealed interface ChangeBioEvent {
    data object NavigateBack : ChangeBioEvent
}
