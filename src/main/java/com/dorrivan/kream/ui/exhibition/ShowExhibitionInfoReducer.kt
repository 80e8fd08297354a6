/*
 * Reducer for an Orbit reduce block that returns a copy of the current state with only info
 * replaced.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.models.event.ExhibitionInfo
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ShowExhibitionInfoReducer(private val info:ExhibitionInfo):(SimpleContext<ExhibitionState>)->ExhibitionState{
    override fun invoke(p1: SimpleContext<ExhibitionState>): ExhibitionState = p1.state.copy(info = info)
}
