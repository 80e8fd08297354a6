/*
 * Hilt aggregation metadata: installs InventorySellingListViewModel_HiltModules.KeyModule into
 * ActivityRetainedComponent; only the annotation matters, not the empty class body.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel_HiltModules.KeyModule"}
)
public class InventorySellingListViewModelKeyDeps {
}
