package app.di;

import pq.a_2;

/**
 * ChangeUserNameViewModel's BindsModule belongs under ViewModelComponent; its KeyModule is listed
 * separately.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModel_HiltModules.BindsModule"}
)
public class ChangeUserNameViewModelBindsDeps {
}
