/*
 * Fragment-component entry point. Its single method injects a StyleGroupFeedFragment, and
 * Hilt_StyleGroupFeedFragment.inject calls it after casting generatedComponent().
 */
package com.dorrivan.kream.ui.social.stylegroup;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = StyleGroupFeedFragment.class)
public interface StyleGroupFeedFragmentInjector {
    void injectStyleGroupFeedFragment(StyleGroupFeedFragment styleGroupFeedFragment);
}
