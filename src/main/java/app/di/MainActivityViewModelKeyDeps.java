/*
 * Installs MainActivityViewModel_HiltModules.KeyModule into Hilt's ActivityRetainedComponent; the
 * empty class only carries this annotation.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.MainActivityViewModel_HiltModules.KeyModule"}
)
public class MainActivityViewModelKeyDeps {
}
