package com.dorrivan.kream.ui.social.stylegroup;

import origin.OriginatingElement;

import internal.GeneratedEntryPoint;

import components.FragmentComponent;

import install.InstallIn;

/**
 * inject() in Hilt_StyleGroupFeedFragment casts the fragment's component to this type and calls
 * this method.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = StyleGroupFeedFragment.class)
public interface StyleGroupFeedFragmentInjector {
    void injectStyleGroupFeedFragment(StyleGroupFeedFragment styleGroupFeedFragment);
}
