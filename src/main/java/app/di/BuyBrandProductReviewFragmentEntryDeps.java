package app.di;

import pq.a_2;

/**
 * BuyBrandProductReviewFragment's injector goes under FragmentComponent. The long name must match
 * exactly.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewFragment_GeneratedInjector"}
)
public class BuyBrandProductReviewFragmentEntryDeps {
}
