package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Repeated calls are harmless, since each sets the same load state again.
 */
internal class KicksMainViewModelPagingDataFlowCallback(private val model: KicksMainViewModel) :
  (KicksLoadState) -> Unit {
  // The received load state is ignored; every call sets InitLoadSuccessState.
  override fun invoke(loadState: KicksLoadState) {
    model.intent {
      reduce { state.copy(loadState = KicksLoadState.InitLoadSuccessState) }
    }
  }
}
