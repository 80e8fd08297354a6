/*
 * Hilt aggregation metadata: installs InventorySellingTabListViewModel_HiltModules.BindsModule
 * into ViewModelComponent; only the annotation matters, not the empty class body.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel_HiltModules.BindsModule"}
)
public class InventorySellingTabListViewModelBindsDeps {
}
