package app.di;

import pq.a_2;

/**
 * SearchStyleViewModel's BindsModule is listed under ViewModelComponent, the same as the other
 * BindsModules.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.search.result.SearchStyleViewModel_HiltModules.BindsModule"}
)
public class SearchStyleViewModelBindsDeps {
}
