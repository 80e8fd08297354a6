package app.di;

import pq.a_2;

/**
 * SocialProfileFragment's injector goes under FragmentComponent, as with the other fragments.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.social.profile.SocialProfileFragment_GeneratedInjector"}
)
public class SocialProfileFragmentEntryDeps {
}
