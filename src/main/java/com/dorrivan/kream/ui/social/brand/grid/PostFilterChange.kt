/*
 * Asks the screen to open the sort dialog, handing it the current sorting choice and the full list
 * of choices to pick from.
 */
package com.dorrivan.kream.ui.social.brand.grid

import com.dorrivan.kream.models.product.SortingChoice
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<BrandFeedState, BrandFeedEffect>.postFilterChange(choice: SortingChoice, sortingChoices: List<SortingChoice>) =
        postSideEffect(BrandFeedEffect.ShowSortDialog(choice, sortingChoices))
