/*
 * Entry point installed in the fragment component. Its one method injects a
 * SocialProfileListFragment's members, and Hilt_SocialProfileListFragment.inject calls it by
 * casting generatedComponent() to this type.
 */
package com.dorrivan.kream.ui.social.profile.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SocialProfileListFragment.class)
public interface SocialProfileListFragmentInjector {
    void injectSocialProfileListFragment(SocialProfileListFragment socialProfileListFragment);
}
