package app.di;

import pq.a_2;

/**
 * ChangeUserNameViewModel's KeyModule is listed under ActivityRetainedComponent, paired with its
 * BindsModule entry.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModel_HiltModules.KeyModule"}
)
public class ChangeUserNameViewModelKeyDeps {
}
