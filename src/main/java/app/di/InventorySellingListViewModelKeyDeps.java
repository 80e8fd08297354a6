package app.di;

import pq.a_2;

/**
 * InventorySellingListViewModel's KeyModule is listed under ActivityRetainedComponent, by the same
 * rule as the others.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel_HiltModules.KeyModule"}
)
public class InventorySellingListViewModelKeyDeps {
}
