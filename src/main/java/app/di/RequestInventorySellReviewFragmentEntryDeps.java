/*
 * Hilt aggregation metadata: adds RequestInventorySellReviewFragment_GeneratedInjector as an entry
 * point on FragmentComponent; only the annotation matters, not the body.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewFragment_GeneratedInjector"}
)
public class RequestInventorySellReviewFragmentEntryDeps {
}
