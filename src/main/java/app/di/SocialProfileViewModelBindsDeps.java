package app.di;

import pq.a_2;

/**
 * SocialProfileViewModel's BindsModule is listed under ViewModelComponent, paired with its
 * KeyModule entry.
 */
@a_2(
    components = {"dagger.hilt.android.components.ViewModelComponent"},
    modules = {"com.dorrivan.kream.ui.social.profile.SocialProfileViewModel_HiltModules.BindsModule"}
)
public class SocialProfileViewModelBindsDeps {
}
