package app.di;

import pq.a_2;

/**
 * MainActivityViewModel's BindsModule goes under ViewModelComponent. It sits at the package root,
 * not under ui.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.MainActivityViewModel_HiltModules.BindsModule"}
)
public class MainActivityViewModelBindsDeps {
}
