package app.di;

import pq.a_2;

/**
 * The BindsModule is listed under ViewModelComponent. This long string breaks silently on a
 * package move.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel_HiltModules.BindsModule"}
)
public class RequestInventorySellOptionsViewModelBindsDeps {
}
