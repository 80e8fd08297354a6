package app.di;

import pq.a_2;

/**
 * ProductsActivity's injector goes under ActivityComponent. The class is named by string only.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    entryPoints = {"com.dorrivan.kream.ui.products.ProductsActivity_GeneratedInjector"}
)
public class ProductsActivityEntryDeps {
}
