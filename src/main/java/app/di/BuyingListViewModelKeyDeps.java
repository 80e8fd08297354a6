package app.di;

import pq.a_2;

/**
 * BuyingListViewModel's KeyModule goes under ActivityRetainedComponent. There is no BindsModule
 * entry for it.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel_HiltModules.KeyModule"}
)
public class BuyingListViewModelKeyDeps {
}
