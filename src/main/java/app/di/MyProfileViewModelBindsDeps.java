package app.di;

import pq.a_2;

/**
 * MyProfileViewModel's BindsModule belongs under ViewModelComponent; its KeyModule is paired
 * elsewhere.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.my.profile.MyProfileViewModel_HiltModules.BindsModule"}
)
public class MyProfileViewModelBindsDeps {
}
