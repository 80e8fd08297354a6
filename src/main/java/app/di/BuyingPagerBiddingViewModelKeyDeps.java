package app.di;

import pq.a_2;

/**
 * BuyingPagerBiddingViewModel's KeyModule goes under ActivityRetainedComponent, the counterpart of
 * its BindsModule.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel_HiltModules.KeyModule"}
)
public class BuyingPagerBiddingViewModelKeyDeps {
}
