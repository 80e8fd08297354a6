package app.di;

import pq.a_2;

/**
 * SearchStyleViewModel's KeyModule goes under ActivityRetainedComponent, paired with its
 * BindsModule.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.search.result.SearchStyleViewModel_HiltModules.KeyModule"}
)
public class SearchStyleViewModelKeyDeps {
}
