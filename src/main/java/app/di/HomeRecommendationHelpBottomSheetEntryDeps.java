/*
 * Hilt aggregation metadata: adds HomeRecommendationHelpBottomSheet_GeneratedInjector as an entry
 * point on FragmentComponent; the empty class only carries the annotation.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.home.collection.view.HomeRecommendationHelpBottomSheet_GeneratedInjector"}
)
public class HomeRecommendationHelpBottomSheetEntryDeps {
}
