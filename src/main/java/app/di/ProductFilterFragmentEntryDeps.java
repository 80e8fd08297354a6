package app.di;

import pq.a_2;

/**
 * ProductFilterFragment's injector is listed under FragmentComponent. Keep the string in step with
 * renames.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.shop.filter.ProductFilterFragment_GeneratedInjector"}
)
public class ProductFilterFragmentEntryDeps {
}
