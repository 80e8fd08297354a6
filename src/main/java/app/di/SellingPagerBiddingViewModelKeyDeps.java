/*
 * Hilt aggregation metadata: installs SellingPagerBiddingViewModel_HiltModules.KeyModule into
 * ActivityRetainedComponent; the empty class exists only to hold the annotation.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.transaction.sell.SellingPagerBiddingViewModel_HiltModules.KeyModule"}
)
public class SellingPagerBiddingViewModelKeyDeps {
}
