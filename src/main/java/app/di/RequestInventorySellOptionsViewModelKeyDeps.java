/*
 * Hilt aggregation metadata: installs RequestInventorySellOptionsViewModel_HiltModules.KeyModule
 * into ActivityRetainedComponent; only the annotation matters, the empty class body never does.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel_HiltModules.KeyModule"}
)
public class RequestInventorySellOptionsViewModelKeyDeps {
}
