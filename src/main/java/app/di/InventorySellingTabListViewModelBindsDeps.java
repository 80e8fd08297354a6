package app.di;

import pq.a_2;

/**
 * The tab list view model's BindsModule is listed under ViewModelComponent, paired with its
 * KeyModule.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel_HiltModules.BindsModule"}
)
public class InventorySellingTabListViewModelBindsDeps {
}
