/*
 * Hilt aggregation metadata: installs RequestInventorySellOptionsViewModel_HiltModules.BindsModule
 * into ViewModelComponent; only the annotation matters, the empty class body never does.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel_HiltModules.BindsModule"}
)
public class RequestInventorySellOptionsViewModelBindsDeps {
}
