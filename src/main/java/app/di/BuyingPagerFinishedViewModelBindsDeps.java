package app.di;

import pq.a_2;

/**
 * BuyingPagerFinishedViewModel's BindsModule goes under ViewModelComponent; no KeyModule entry for
 * it is listed.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel_HiltModules.BindsModule"}
)
public class BuyingPagerFinishedViewModelBindsDeps {
}
