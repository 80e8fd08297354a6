package app.di;

import pq.a_2;

/**
 * BuyingPagerBiddingViewModel's BindsModule is listed under ViewModelComponent, paired with its
 * KeyModule entry.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel_HiltModules.BindsModule"}
)
public class BuyingPagerBiddingViewModelBindsDeps {
}
