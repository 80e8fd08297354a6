/*
 * Posts the selected sub-group id as a side effect; null is passed through as is, not filtered.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<StyleGroupListState, StyleGroupListEvent>.subGroupChanged(subGroupId: Int?) = postSideEffect(
    StyleGroupListEvent.SubGroupChanged(subGroupId)
)
