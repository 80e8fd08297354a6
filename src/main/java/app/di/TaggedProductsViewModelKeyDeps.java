/*
 * Installs TaggedProductsViewModel_HiltModules.KeyModule into Hilt's ActivityRetainedComponent;
 * the empty class exists only to hold the annotation.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.social.product.tagged.TaggedProductsViewModel_HiltModules.KeyModule"}
)
public class TaggedProductsViewModelKeyDeps {
}
