/*
 * Hilt aggregation metadata: adds InventorySellingTabListFragment_GeneratedInjector as an entry
 * point on FragmentComponent; only the annotation matters, not the empty body.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListFragment_GeneratedInjector"}
)
public class InventorySellingTabListFragmentEntryDeps {
}
