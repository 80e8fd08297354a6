/*
 * Feeds the app's main tab info flow into MainTabTooltipCollector; load suspends while the flow
 * keeps emitting.
 */
package com.dorrivan.kream.ui.social

import com.dorrivan.kream.KreamApp

class MainTabTooltipLoader(
  private val model: SocialViewModel
) {

  suspend fun load() {
    val tabsFlow = KreamApp.instance.mainTabInfoFlow()
    val collector = MainTabTooltipCollector(model)
    tabsFlow.collect(collector)
  }
}
