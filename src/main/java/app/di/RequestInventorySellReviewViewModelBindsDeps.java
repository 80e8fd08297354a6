package app.di;

import pq.a_2;

/**
 * RequestInventorySellReviewViewModel's BindsModule is listed under ViewModelComponent. Renames
 * need an edit here.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewViewModel_HiltModules.BindsModule"}
)
public class RequestInventorySellReviewViewModelBindsDeps {
}
