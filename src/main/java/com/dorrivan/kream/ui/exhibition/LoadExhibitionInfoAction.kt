package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.R
import com.dorrivan.kream.models.event.ExhibitionInfo
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Shows the exhibition when it is open, otherwise leaves the screen with a message.
internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.loadExhibitionInfo(info:ExhibitionInfo)
{
    // A closed exhibition never reaches state, and the view is asked to navigate back instead.
    if(info.isOpen)
        reduce{
            // The reducer's copy becomes the new state.
            ShowExhibitionInfoReducer(info).invoke(this)
        }
    else
        postSideEffect(ExhibitionEvent.NavigateBack(R.string.exhibitionUnavailable))
}
