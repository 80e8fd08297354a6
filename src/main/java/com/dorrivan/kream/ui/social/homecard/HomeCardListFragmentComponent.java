/*
 * Declares the hook the fragment component uses to inject HomeCardListFragment;
 * Hilt_HomeCardListFragment.inject casts its component to this interface on first attach.
 */
package com.dorrivan.kream.ui.social.homecard;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HomeCardListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeCardListFragmentComponent {
    void inject(HomeCardListFragment fragment);
}
