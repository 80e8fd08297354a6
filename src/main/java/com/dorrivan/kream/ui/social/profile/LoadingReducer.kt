/*
 * Reducer object that can be passed to an Orbit reduce; it sets the loading status and keeps every
 * other state field.
 */
package com.dorrivan.kream.ui.social.profile

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Updates [SocialProfileState] to loading status.
 */
object LoadingReducer : (SimpleContext<SocialProfileState>) -> SocialProfileState {
    override fun invoke(context: SimpleContext<SocialProfileState>): SocialProfileState =
        context.state.copy(loadState = LoadState.Loading)
}
