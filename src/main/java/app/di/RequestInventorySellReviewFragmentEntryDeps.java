package app.di;

import pq.a_2;

/**
 * The review fragment's injector goes under FragmentComponent. The string must follow any package
 * move.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewFragment_GeneratedInjector"}
)
public class RequestInventorySellReviewFragmentEntryDeps {
}
