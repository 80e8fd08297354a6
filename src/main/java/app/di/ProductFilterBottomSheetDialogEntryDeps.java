package app.di;

import pq.a_2;

/**
 * A dialog fragment's injector goes under FragmentComponent. The name must match the injector
 * exactly.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.shop.filter.ProductFilterBottomSheetDialog_GeneratedInjector"}
)
public class ProductFilterBottomSheetDialogEntryDeps {
}
