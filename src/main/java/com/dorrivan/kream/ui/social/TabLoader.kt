package com.dorrivan.kream.ui.social

import kotlinx.coroutines.flow.t0

class TabLoader(
  private val model: SocialViewModel
) {

  suspend fun load() {
    val collector = TabResultCollector(model)
    // Suspends while collecting; each emitted result re-runs tab selection.
    model.socialTabRepository.styleTabResults().t0().collect(collector)
  }

}
