package app.di;

import pq.a_2;

/**
 * InvalidUserViewModel's KeyModule goes under ActivityRetainedComponent, paired with its
 * BindsModule entry.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel_HiltModules.KeyModule"}
)
public class InvalidUserViewModelKeyDeps {
}
