/*
 * Installs MainActivityViewModel_HiltModules.BindsModule into Hilt's ViewModelComponent; the empty
 * class only carries this annotation.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.MainActivityViewModel_HiltModules.BindsModule"}
)
public class MainActivityViewModelBindsDeps {
}
