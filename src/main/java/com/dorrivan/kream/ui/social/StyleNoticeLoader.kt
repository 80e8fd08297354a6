/*
 * Reruns the style notice update each time the login state flow emits, through
 * ToggleRefreshCollector.
 */
package com.dorrivan.kream.ui.social

class StyleNoticeLoader(
  private val model: SocialViewModel
) {

  suspend fun load() {
    val collector = ToggleRefreshCollector(model)
    model.authPreference.loginStateFlow().collect(collector)
  }
}
