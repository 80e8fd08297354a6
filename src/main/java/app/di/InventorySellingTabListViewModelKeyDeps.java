package app.di;

import pq.a_2;

/**
 * The tab list view model's KeyModule is listed under ActivityRetainedComponent, paired with its
 * BindsModule.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel_HiltModules.KeyModule"}
)
public class InventorySellingTabListViewModelKeyDeps {
}
