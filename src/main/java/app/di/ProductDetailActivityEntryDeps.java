package app.di;

import pq.a_2;

/**
 * ProductDetailActivity's injector is listed under ActivityComponent, as activities are.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    entryPoints = {"com.dorrivan.kream.ui.product.ProductDetailActivity_GeneratedInjector"}
)
public class ProductDetailActivityEntryDeps {
}
