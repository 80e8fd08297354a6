/*
 * Declares the Hilt entry point, installed in the fragment component, that injects
 * BrandStoreFragment's members when the fragment attaches.
 */
package com.dorrivan.kream.ui.brand.store;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = BrandStoreFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrandStoreFragmentComponent {

    /**
     * Reached only through Hilt_BrandStoreFragment.inject, whose injected flag allows one call per
     * fragment instance.
     */
    void inject(BrandStoreFragment brandStoreFragment);


}
