package app.di;

import pq.a_2;

/**
 * ProductDetailViewModel's BindsModule is listed under ViewModelComponent. The module is named by
 * string.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.product.ProductDetailViewModel_HiltModules.BindsModule"}
)
public class ProductDetailViewModelBindsDeps {
}
