/*
 * Reads the sorting of the given saved sub-group from the view model's paging source factory. When
 * that sorting yields a selected choice, it posts a side effect asking the view to show a sort
 * dialog with that choice and the full list of choices. The action changes no state and only posts
 * that one event.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.product.SortingChoice
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun changeSortOrderAction(
    group: SavedSubGroup,
    model: SavedFragmentViewModel,
    context: SimpleSyntax<SavedTabState, SavedTabEvent>
) {
    // Recently viewed products have no sort options, so no dialog is shown for them.
    val choice: SortingChoice? = when (group) {
        SavedSubGroup.Wish -> SavedFragmentViewModel.getPagingSourceFactory(model).wishSorting()?.selectChoice()
        SavedSubGroup.Raffle -> SavedFragmentViewModel.getPagingSourceFactory(model).raffleSorting()?.selectChoice()
        SavedSubGroup.Style -> SavedFragmentViewModel.getPagingSourceFactory(model).styleSorting()?.selectChoice()
        SavedSubGroup.Brand -> SavedFragmentViewModel.getPagingSourceFactory(model).brandSorting()?.selectChoice()
        SavedSubGroup.RecentlyViewedProduct -> null
    }
    // A null choice ends the action without posting anything. That happens for
    // RecentlyViewedProduct, or when the sorting or its selectChoice returns null.
    choice ?: return
    val sorting: Sorting? = when (group) {
        SavedSubGroup.Wish -> SavedFragmentViewModel.getPagingSourceFactory(model).wishSorting()
        SavedSubGroup.Raffle -> SavedFragmentViewModel.getPagingSourceFactory(model).raffleSorting()
        SavedSubGroup.Style -> SavedFragmentViewModel.getPagingSourceFactory(model).styleSorting()
        SavedSubGroup.Brand -> SavedFragmentViewModel.getPagingSourceFactory(model).brandSorting()
        SavedSubGroup.RecentlyViewedProduct -> null
    }
    // The sorting is read again from the factory for the same group, and its choices fill the
    // dialog's option list.
    val choices = sorting?.getChoices2()!!

    context.postSideEffect(SavedTabEvent.ShowSortDialog(choice, choices))

}
