package app.di;

import pq.a_2;

/**
 * TaggedProductsViewModel's KeyModule is listed under ActivityRetainedComponent. The string must
 * follow any rename.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.social.product.tagged.TaggedProductsViewModel_HiltModules.KeyModule"}
)
public class TaggedProductsViewModelKeyDeps {
}
