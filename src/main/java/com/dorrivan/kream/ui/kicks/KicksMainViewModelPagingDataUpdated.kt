/*
 * Reducer object that returns the current state with the load state given at construction.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class KicksMainViewModelPagingDataUpdated(private val loadState: KicksLoadState) :
  (SimpleContext<KicksMainState>) -> KicksMainState {
  /**
   * Only loadState changes, and copy carries over the other fields.
   */
  override fun invoke(simpleContext: SimpleContext<KicksMainState>): KicksMainState =
    simpleContext.state.copy(loadState = loadState)
}
