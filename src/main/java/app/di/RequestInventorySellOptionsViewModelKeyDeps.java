package app.di;

import pq.a_2;

/**
 * The KeyModule goes under ActivityRetainedComponent. Edit this by hand if the package changes.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel_HiltModules.KeyModule"}
)
public class RequestInventorySellOptionsViewModelKeyDeps {
}
