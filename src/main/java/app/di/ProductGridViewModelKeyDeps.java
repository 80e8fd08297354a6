package app.di;

import pq.a_2;

/**
 * Lists ProductGridViewModel's KeyModule under ActivityRetainedComponent. The module name is held
 * as text.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.products.ProductGridViewModel_HiltModules.KeyModule"}
)
public class ProductGridViewModelKeyDeps {
}
