/*
 * Hilt aggregation metadata: installs ChangeUserNameViewModel_HiltModules.BindsModule into
 * ViewModelComponent; only the annotation matters, not the empty class body.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModel_HiltModules.BindsModule"}
)
public class ChangeUserNameViewModelBindsDeps {
}
