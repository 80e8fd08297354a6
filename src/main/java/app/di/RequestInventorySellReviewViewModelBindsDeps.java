/*
 * Hilt aggregation metadata: installs RequestInventorySellReviewViewModel_HiltModules.BindsModule
 * into ViewModelComponent; only the annotation matters, not the empty body.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewViewModel_HiltModules.BindsModule"}
)
public class RequestInventorySellReviewViewModelBindsDeps {
}
