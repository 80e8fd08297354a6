package com.dorrivan.kream.ui.setting.profile;

/**
 * Entry point on the fragment component; Hilt_ProfileMainFragment casts to it when injecting (written
 * in the form of its siblings, e.g. PointActivityInjector).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ProfileMainFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ProfileMainFragmentInjector {
    void injectProfileMainFragment(ProfileMainFragment profileMainFragment);
}
