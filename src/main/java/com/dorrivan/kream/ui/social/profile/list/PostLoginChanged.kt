/*
 * Posts the LoginChanged side effect inside an Orbit intent; LoginChangedCollector launches it
 * after its two refresh calls.
 */
package com.dorrivan.kream.ui.social.profile.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SocialProfileListState, SocialProfileAction>.postLoginChanged() =
    postSideEffect(SocialProfileAction.LoginChanged)
