/*
 * Hilt aggregation metadata: installs InventorySellingTabListViewModel_HiltModules.KeyModule into
 * ActivityRetainedComponent; only the annotation matters, not the empty class body.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel_HiltModules.KeyModule"}
)
public class InventorySellingTabListViewModelKeyDeps {
}
