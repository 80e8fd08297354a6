/*
 * Turns each page callback into an Orbit intent that reduces state for that page.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal class KicksMainViewModelInitLoadPageCallback(private val model: KicksMainViewModel) :
  (Int?) -> Unit {

  override fun invoke(page: Int?) {
    model.intent {
      // A null page reaches the reducer unchanged.
      reduce(KicksMainViewModelLoadPageReducer(page))
    }
  }
}
