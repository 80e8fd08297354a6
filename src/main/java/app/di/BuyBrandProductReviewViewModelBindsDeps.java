package app.di;

import pq.a_2;

/**
 * The review view model's BindsModule goes under ViewModelComponent. The string must match
 * exactly.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModel_HiltModules.BindsModule"}
)
public class BuyBrandProductReviewViewModelBindsDeps {
}
