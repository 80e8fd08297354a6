/*
 * Hilt aggregation metadata: adds BuyBrandProductReviewFragment_GeneratedInjector as an entry
 * point on Hilt's FragmentComponent; only the annotation carries meaning.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewFragment_GeneratedInjector"}
)
public class BuyBrandProductReviewFragmentEntryDeps {
}
