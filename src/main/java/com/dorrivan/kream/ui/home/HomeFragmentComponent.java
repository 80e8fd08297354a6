/*
 * Entry point into the fragment component: Hilt_HomeFragment.inject() casts its component to this
 * type and calls injectHomeFragment to fill the fragment's injected members.
 */
package com.dorrivan.kream.ui.home;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface HomeFragmentComponent {
    void injectHomeFragment(HomeFragment homeFragment);
}
