/*
 * Updates the saved tab state through orbit's reduce, using the reducer that
 * subGroupDividerVisibilityReducer builds for showDivider.
 */
package com.dorrivan.kream.ui.saved

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<SavedTabState, SavedTabEvent>.setSubGroupDividerVisibilityReducer(
    showDivider: Boolean
) = reduce(subGroupDividerVisibilityReducer(showDivider))
