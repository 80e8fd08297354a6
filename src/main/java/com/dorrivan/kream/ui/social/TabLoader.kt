/*
 * Feeds the repository's style tab results into TabResultCollector, dropping null emissions before
 * they reach it.
 */
package com.dorrivan.kream.ui.social

import kotlinx.coroutines.flow.filterNotNull

class TabLoader(
  private val model: SocialViewModel
) {

  suspend fun load() {
    val collector = TabResultCollector(model)
    model.socialTabRepository.styleTabResults().filterNotNull().collect(collector)
  }

}
