/*
 * Installs Hilt's HiltWrapper_HiltViewModelFactory_ViewModelModule into ViewModelComponent; the
 * empty class exists only to hold the annotation.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"}
)
public class HiltWrapperViewModelFactoryDeps {
}
