/*
 * Ignores the emitted login value and runs the style notice update on every emission.
 */
package com.dorrivan.kream.ui.social

import kotlinx.coroutines.flow.FlowCollector

class ToggleRefreshCollector(
  private val model: SocialViewModel
) : FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    model.runUpdateStyleNotice()
  }
}
