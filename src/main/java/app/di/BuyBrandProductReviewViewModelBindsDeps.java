/*
 * Hilt aggregation metadata: installs BuyBrandProductReviewViewModel_HiltModules.BindsModule into
 * ViewModelComponent; the empty class only carries the annotation.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModel_HiltModules.BindsModule"}
)
public class BuyBrandProductReviewViewModelBindsDeps {
}
