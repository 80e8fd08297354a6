package app.di;

import pq.a_2;

/**
 * MainActivityViewModel's KeyModule goes under ActivityRetainedComponent, the same as feature view
 * models.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.MainActivityViewModel_HiltModules.KeyModule"}
)
public class MainActivityViewModelKeyDeps {
}
