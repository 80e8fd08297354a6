package app.di;

import pq.a_2;

/**
 * SellingPagerBiddingViewModel's BindsModule goes under ViewModelComponent. The name is a string
 * only.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.transaction.sell.SellingPagerBiddingViewModel_HiltModules.BindsModule"}
)
public class SellingPagerBiddingViewModelBindsDeps {
}
