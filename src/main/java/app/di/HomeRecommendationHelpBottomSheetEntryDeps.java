package app.di;

import pq.a_2;

/**
 * A bottom sheet injector belongs under FragmentComponent, as fragments do.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.home.collection.view.HomeRecommendationHelpBottomSheet_GeneratedInjector"}
)
public class HomeRecommendationHelpBottomSheetEntryDeps {
}
