/*
 * Replaces the profile state inside an Orbit intent with whatever the shared refresh reducer
 * object returns.
 */
package com.dorrivan.kream.ui.social.profile

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.RefreshSocialUserSummaryAndFeedList(
) = reduce(RefreshSocialUserSummaryAndFeedListReducer)
