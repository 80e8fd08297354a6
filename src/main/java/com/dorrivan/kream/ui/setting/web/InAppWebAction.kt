/*
 * One-shot web screen effects; LoadUrl asks the screen to load a nullable URL.
 */
package com.dorrivan.kream.ui.setting.web

sealed interface InAppWebAction {
    data class LoadUrl(val url: String?) : InAppWebAction
}
