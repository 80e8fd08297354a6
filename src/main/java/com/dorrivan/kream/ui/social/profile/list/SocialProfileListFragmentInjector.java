package com.dorrivan.kream.ui.social.profile.list;

import origin.OriginatingElement;

import internal.GeneratedEntryPoint;

import components.FragmentComponent;

import install.InstallIn;

/**
 * inject() in Hilt_SocialProfileListFragment casts the fragment's component to this type and calls
 * this method.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SocialProfileListFragment.class)
public interface SocialProfileListFragmentInjector {
    void injectSocialProfileListFragment(SocialProfileListFragment socialProfileListFragment);
}
