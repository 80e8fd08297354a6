package app.di;

import pq.a_2;

/**
 * SellingListViewModel's KeyModule goes under ActivityRetainedComponent, the counterpart of its
 * BindsModule.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.transaction.sell.SellingListViewModel_HiltModules.KeyModule"}
)
public class SellingListViewModelKeyDeps {
}
