package app.di;

import pq.a_2;

/**
 * MyProfileViewModel's KeyModule is listed under ActivityRetainedComponent, the counterpart of its
 * BindsModule.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.my.profile.MyProfileViewModel_HiltModules.KeyModule"}
)
public class MyProfileViewModelKeyDeps {
}
