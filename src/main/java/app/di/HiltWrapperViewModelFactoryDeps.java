package app.di;

import pq.a_2;

/**
 * The library's view model factory module goes under ViewModelComponent, with the app's
 * BindsModules.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"}
)
public class HiltWrapperViewModelFactoryDeps {
}
