package app.di;

import pq.a_2;

/**
 * ProductDetailFragment's injector goes under FragmentComponent; its activity's injector sits
 * under ActivityComponent.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.product.ProductDetailFragment_GeneratedInjector"}
)
public class ProductDetailFragmentEntryDeps {
}
