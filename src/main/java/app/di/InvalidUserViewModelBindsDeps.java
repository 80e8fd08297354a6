package app.di;

import pq.a_2;

/**
 * InvalidUserViewModel's BindsModule is listed under ViewModelComponent; its KeyModule goes under
 * ActivityRetainedComponent.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel_HiltModules.BindsModule"}
)
public class InvalidUserViewModelBindsDeps {
}
