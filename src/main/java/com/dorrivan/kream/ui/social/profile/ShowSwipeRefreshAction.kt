/*
 * Posts the refresh flag as a side effect so the view can set its refresh indicator; both true and
 * false take this path without touching state.
 */
package com.dorrivan.kream.ui.social.profile

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.ShowSwipeRefreshAction(
    isRefreshing: Boolean
) =
    postSideEffect(SocialProfileIntent.SetSwipeRefresh(isRefreshing))
