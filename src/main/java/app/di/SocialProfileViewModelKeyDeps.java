package app.di;

import pq.a_2;

/**
 * SocialProfileViewModel's KeyModule is listed under ActivityRetainedComponent, the counterpart of
 * its BindsModule.
 */
@a_2(
    components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
    modules = {"com.dorrivan.kream.ui.social.profile.SocialProfileViewModel_HiltModules.KeyModule"}
)
public class SocialProfileViewModelKeyDeps {
}
