package app.di;

import pq.a_2;

/**
 * InventorySellingTabListFragment's injector goes under FragmentComponent. The name is held as a
 * string.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListFragment_GeneratedInjector"}
)
public class InventorySellingTabListFragmentEntryDeps {
}
