package app.di;

import pq.a_2;

/**
 * ProductFilterViewModel's BindsModule is listed under ViewModelComponent, paired with its
 * KeyModule.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.shop.filter.ProductFilterViewModel_HiltModules.BindsModule"}
)
public class ProductFilterViewModelBindsDeps {
}
