/*
 * Entry point into the fragment component: Hilt_HomeCollectionFragment.inject() casts its
 * component to this interface and calls injectHomeCollectionFragment to fill the fragment's
 * fields.
 */
package com.dorrivan.kream.ui.home.collection;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeCollectionFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface HomeCollectionFragmentComponent {
    void injectHomeCollectionFragment(HomeCollectionFragment homeCollectionFragment);
}
