package app.di;

import pq.a_2;

/**
 * SellingListViewModel's BindsModule goes under ViewModelComponent; its KeyModule is listed apart.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.transaction.sell.SellingListViewModel_HiltModules.BindsModule"}
)
public class SellingListViewModelBindsDeps {
}
