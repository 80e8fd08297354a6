/*
 * Hilt aggregation metadata: installs ChangeUserNameViewModel_HiltModules.KeyModule into
 * ActivityRetainedComponent; only the annotation matters, not the empty class body.
 */
package app.di;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModel_HiltModules.KeyModule"}
)
public class ChangeUserNameViewModelKeyDeps {
}
